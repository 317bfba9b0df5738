/*
 * Handles a first-page fetch result. A failure commits cell 0 at once. A success picks an ad cell
 * and hands view building to LoadItemsRunnable on a new thread.
 */
package net.selnedor.app.mall.list;

import app.base.ParamMap;

import android.view.View;

import app.util.ThreadRunner;

import net.selnedor.android.view.BaseListView;

class MallLoadCallback extends BaseListView.ResponseHandler
{
    final MallPagedListBase pagedList;

    MallLoadCallback(MallPagedListBase pagedList)
    {
        // Qualified super call, needed because ResponseHandler is an inner class of BaseListView
        // and needs the list as its outer instance.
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
            pagedList.commitCell(0, params);
            return;
        }
        // The ad cell is built here, before the thread starts. It is null when the map is not
        // eligible.
        final View adView = pagedList.getAdCellIfEligible(params);

        LoadItemsRunnable loadRunnable = new LoadItemsRunnable(this, params, adView);

        ThreadRunner.startThread(loadRunnable);
    }
}
