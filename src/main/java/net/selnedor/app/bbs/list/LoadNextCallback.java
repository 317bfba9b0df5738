/*
 * Handles the result of the next-page fetch from PagedBbsListView.doLoadSync. On failure it
 * commits code 1 at once. On success it starts NextPageTask, which appends the new views instead
 * of replacing the list.
 */
package net.selnedor.app.bbs.list;

import app.base.ParamMap;
import app.util.ThreadRunner;

import net.selnedor.app.common.view.ResultListView;

import android.view.View;

class LoadNextCallback extends ResultListView.ResultHandler {

    final PagedBbsListView page;

    LoadNextCallback(PagedBbsListView page) {
        page.super();
        this.page = page;
    }

    @Override
    public void handleData(ParamMap result) {
    }

    @Override
    public void handleResult(boolean success, ParamMap data) {
        if (!success) {
            this.page.commitCell(1, data);
        } else {
            View adView = this.page.adViewFor(data);
            ThreadRunner.startThread(new NextPageTask(this, data, adView));
        }
    }
}
