/*
 * Builds a first page's item views from a load response and inserts the optional ad cell. It then
 * posts the list to LoadNotifyRunnable.
 */
package net.selnedor.app.mall.list;

import app.base.ParamMap;

import android.view.View;

import app.util.HandlerPost;

import java.util.ArrayList;

class LoadItemsRunnable implements Runnable
{
    final MallLoadCallback callback;
    final ParamMap params;
    final View adCell;

    LoadItemsRunnable(MallLoadCallback cb, ParamMap p, View av)
    {
        callback = cb;
        params = p;
        adCell = av;
    }

    public void run()
    {
        ArrayList items = callback.pagedList.createViews(params);
        
        // The ad goes in only when more than four items exist. For example, 5 items become 6, with
        // the ad fifth.
        if ((adCell != null) && (items != null) && (items.size() > 4))
            items.add(4, adCell);
        
        HandlerPost.post(new LoadNotifyRunnable(this, items));
    }
}
