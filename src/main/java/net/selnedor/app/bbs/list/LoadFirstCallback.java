/*
 * Handles the result of the first-page fetch that PagedBbsListView.doLoad starts. On failure it
 * commits code 0 with the data at once. On success it gets the ad view from the page and starts
 * FirstPageTask, which replaces the list with the new views.
 */
package net.selnedor.app.bbs.list;

import app.base.ParamMap;
import app.util.ThreadRunner;

import net.selnedor.app.common.view.ResultListView;

import android.view.View;

class LoadFirstCallback extends ResultListView.ResultHandler {

    final PagedBbsListView page;

    LoadFirstCallback(PagedBbsListView page) {
        // Qualified superclass constructor call: the inner ResultListView.ResultHandler is bound to
        // page as its enclosing instance.
        page.super();
        this.page = page;
    }

    @Override
    public void handleData(ParamMap result) {
    }

    @Override
    public void handleResult(boolean success, ParamMap data) {
        if (!success) {
            this.page.commitCell(0, data);
        } else {
            View adView = this.page.adViewFor(data);
            ThreadRunner.startThread(new FirstPageTask(this, data, adView));
        }
    }
}
