/*
 * Applies a finished initial load to the history view: it swaps the whole item list for the built
 * views, then commits cell 0 with the load response.
 */
package app.talk.list;

import android.view.View;

import java.util.ArrayList;

class LoadApplyTask implements Runnable {

    private final LoadFetchTask task;
    private final ArrayList<View> items;

    LoadApplyTask(LoadFetchTask task, ArrayList<View> items) {
        this.task = task;
        this.items = items;
    }

    @Override
    public void run() {
        // Clearing first makes a fresh load replace the list, where NextApplyTask only appends.
        task.callback.historyView.clearItems();
        task.callback.historyView.addItems(items);
        task.callback.historyView.commitCell(0, task.params);
    }
}
