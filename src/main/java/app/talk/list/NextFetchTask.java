package app.talk.list;

import app.base.ParamMap;

import app.util.HandlerPost;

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
        // Items are built on this worker thread; only appending them is posted through
        // HandlerPost.
        final ArrayList<ParamMap> list = callback.historyView.buildItems(params);

        HandlerPost.post2(new NextApplyTask(this, list));
    }
}
