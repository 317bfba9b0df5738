package app.talk.list;

import app.base.ParamMap;

import app.util.ThreadRunner;

import net.selnedor.app.common.view.LoadListener;

class NextCallback extends LoadListener.Callback {

    final TalkHistoryView historyView;

    NextCallback(TalkHistoryView view) {
        view.super();
        historyView = view;
    }

    @Override
    public void onStart(ParamMap param) {

    }

    @Override
    public void onResult(boolean status, ParamMap data) {
        // On failure, cell 1 (the next-page cell) is committed at once. On success, the items are
        // built on a separate thread.
        if (!status) {
            historyView.commitCell(1, data);
            return;
        }
        ThreadRunner.startThread(new NextFetchTask(this, data));
    }
}
