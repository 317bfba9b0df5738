/*
 * Handles a next-page fetch result. A failure commits cell 1 at once. A success picks an ad cell
 * and hands view building to NextItemsRunnable on a new thread.
 */
package net.selnedor.app.mall.list;

import app.base.ParamMap;

import android.view.View;

import app.util.ThreadRunner;

import net.selnedor.android.view.BaseListView;

class MallNextCallback extends BaseListView.ResponseHandler
{
    final MallPagedListBase pagedList;

    MallNextCallback(MallPagedListBase pagedList)
    {
        // Qualified super call binds the inner ResponseHandler to this list as its outer instance.
        pagedList.super();
        this.pagedList = pagedList;
    }

    @Override
    public void onRequest(ParamMap paramMap)
    {
    }

    @Override
    public void onResponse(boolean success, ParamMap params)
    {
        if (!success)
        {
            pagedList.commitCell(1, params);
            return;
        }
        // The ad cell is built before the thread starts and is null when the map is not eligible.
        final View adView = pagedList.getAdCellIfEligible(params);

        NextItemsRunnable nextRunnable = new NextItemsRunnable(this, params, adView);

        ThreadRunner.startThread(nextRunnable);
    }
}
