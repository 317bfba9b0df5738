/*
 * Receives the first page of talk history: a failure commits cell 0 at once, and a success hands
 * the response to a LoadFetchTask.
 */
package app.talk.list;

import app.base.ParamMap;

import app.util.ThreadRunner;

import net.selnedor.app.common.view.ResultListView;

class LoadCallback extends ResultListView.ResultHandler {

    final TalkHistoryView historyView;

    LoadCallback(TalkHistoryView view) {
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
            historyView.commitCell(0, data);
            return;
        }
        // The success path only builds views in the task; cell 0 is committed later by
        // LoadApplyTask.
        ThreadRunner.startThread(new LoadFetchTask(this, data));
    }
}
