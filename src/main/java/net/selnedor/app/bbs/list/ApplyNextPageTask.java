/*
 * Posted through HandlerPost by NextPageTask. It appends the built views after the existing items
 * and commits with code 1, with no clearing or scrolling.
 */
package net.selnedor.app.bbs.list;

import java.util.ArrayList;

class ApplyNextPageTask implements Runnable {
    final NextPageTask task;
    final ArrayList items;

    ApplyNextPageTask(NextPageTask task, ArrayList items) {
        this.task = task;
        this.items = items;
    }

    @Override
    public void run() {
        this.task.callback.page.addItems(this.items);
        this.task.callback.page.commitCell(1, this.task.data);
    }
}
