/*
 * Builds a following page's views from a response, inserts the optional ad cell at index 4 when
 * more than four items exist, and posts the list to NextNotifyRunnable.
 */
package net.selnedor.app.mall.list;

import app.base.ParamMap;

import android.view.View;

import app.util.HandlerPost;

import java.util.ArrayList;

class NextItemsRunnable implements Runnable
{
    final MallNextCallback callback;
    final ParamMap params;
    final View adCell;

    NextItemsRunnable(MallNextCallback cb, ParamMap p, View av)
    {
        callback = cb;
        params = p;
        adCell = av;
    }

    public void run()
    {
        ArrayList items = callback.pagedList.createViews(params);
        
        // With four items or fewer, the ad is dropped for this page.
        if ((adCell != null) && (items != null) && (items.size() > 4))
            items.add(4, adCell);
        
        HandlerPost.post(new NextNotifyRunnable(this, items));
    }
}
