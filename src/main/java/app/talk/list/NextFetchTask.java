/*
 * Builds the views for a follow-up page with createViews, then posts a NextApplyTask through
 * HandlerPost so they are appended as a separate step.
 */
package app.talk.list;

import app.base.ParamMap;

import app.util.HandlerPost;

import android.view.View;

import java.util.ArrayList;

class NextFetchTask implements Runnable {

    final NextCallback callback;
    final ParamMap params;

    NextFetchTask(NextCallback callback, ParamMap params) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void run() {
        final ArrayList<View> list = callback.historyView.createViews(params);

        HandlerPost.post(new NextApplyTask(this, list));
    }
}
