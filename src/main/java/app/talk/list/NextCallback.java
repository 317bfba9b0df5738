/*
 * Receives a follow-up page of talk history: a failure commits cell 1 at once, and a success
 * passes the response to a NextFetchTask.
 */
package app.talk.list;

import app.base.ParamMap;

import app.util.ThreadRunner;

import net.selnedor.app.common.view.ResultListView;

class NextCallback extends ResultListView.ResultHandler {

    final TalkHistoryView historyView;

    NextCallback(TalkHistoryView view) {
        // This qualified super call means ResultHandler is an inner class whose enclosing instance
        // is this view.
        view.super();
        historyView = view;
    }

    @Override
    public void handleData(ParamMap param) {

    }

    @Override
    public void handleResult(boolean status, ParamMap data) {
        if (!status) {
            historyView.commitCell(1, data);
            return;
        }
        // Cell 1 marks the paging path, just as LoadCallback uses cell 0 for a fresh load.
        ThreadRunner.startThread(new NextFetchTask(this, data));
    }
}
