/*
 * Applies a follow-up page by appending its views without clearing, then commits cell 1 with that
 * page's response.
 */
package app.talk.list;

import android.view.View;

import java.util.ArrayList;

class NextApplyTask implements Runnable {

    private final NextFetchTask task;
    private final ArrayList<View> items;

    NextApplyTask(NextFetchTask task, ArrayList<View> items) {
        this.task = task;
        this.items = items;
    }

    @Override
    public void run() {
        task.callback.historyView.addItems(items);
        task.callback.historyView.commitCell(1, task.params);
    }
}
