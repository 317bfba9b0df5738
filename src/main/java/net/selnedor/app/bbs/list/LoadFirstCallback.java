package net.selnedor.app.bbs.list;

import app.base.ParamMap;
import app.util.ThreadRunner;

import net.selnedor.app.common.view.LoadSource;

import android.view.View;

class LoadFirstCallback extends LoadSource.LoadListener {

    final PagedBbsListView page;

    LoadFirstCallback(PagedBbsListView page) {
        // Qualified superclass constructor call: the inner LoadSource.LoadListener is bound to
        // page as its enclosing instance.
        page.super();
        this.page = page;
    }

    @Override
    public void onData(ParamMap result) {
    }

    @Override
    public void onResult(boolean success, ParamMap data) {
        // On failure, page 0 is reported at once and no items are built.
        if (!success) {
            this.page.onPageResult(0, data);
        } else {
            // The ad view is fetched here, before the worker thread starts, and handed to it.
            View adView = this.page.adViewFor(data);
            ThreadRunner.startThread(new FirstPageTask(this, data, adView));
        }
    }
}
