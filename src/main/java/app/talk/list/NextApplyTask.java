package app.talk.list;

import app.base.ParamMap;

import java.util.ArrayList;

class NextApplyTask implements Runnable {

    private final NextFetchTask task;
    private final ArrayList<ParamMap> items;

    NextApplyTask(NextFetchTask task, ArrayList<ParamMap> items) {
        this.task = task;
        this.items = items;
    }

    @Override
    public void run() {
        // New items are appended without clearing, so the page follows the existing rows.
        task.callback.historyView.addItems(items);
        task.callback.historyView.commitCell(1, task.params);
    }
}
