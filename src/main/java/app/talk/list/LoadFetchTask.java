/*
 * Builds item views for the first page with createViews, then posts a LoadApplyTask through
 * HandlerPost. Building the views and changing the list happen as two separate steps.
 */
package app.talk.list;

import app.base.ParamMap;

import app.util.HandlerPost;

import android.view.View;

import java.util.ArrayList;

class LoadFetchTask implements Runnable {

    final LoadCallback callback;
    final ParamMap params;

    LoadFetchTask(LoadCallback callback, ParamMap params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        final ArrayList<View> list = callback.historyView.createViews(params);

        HandlerPost.post(new LoadApplyTask(this, list));
    }
}
