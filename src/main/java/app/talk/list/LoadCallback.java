package app.talk.list;

import app.base.ParamMap;

import app.util.ThreadRunner;

import net.selnedor.app.common.view.LoadListener;

class LoadCallback extends LoadListener.Callback {

    final TalkHistoryView historyView;

    LoadCallback(TalkHistoryView view) {
        view.super();
        historyView = view;
    }

    @Override
    public void onStart(ParamMap param) {

    }

    @Override
    public void onResult(boolean status, ParamMap data) {
        // On failure, cell 0 is committed at once. On success, the items are built on a separate
        // thread first.
        if (!status) {
            historyView.commitCell(0, data);
            return;
        }
        ThreadRunner.startThread(new LoadFetchTask(this, data));
    }
}
