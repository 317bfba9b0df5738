package net.selnedor.app.bbs.list;

import java.util.ArrayList;

class ApplyFirstPageTask implements Runnable {
    final FirstPageTask task;
    final ArrayList items;

    ApplyFirstPageTask(FirstPageTask task, ArrayList items) {
        this.task = task;
        this.items = items;
    }

    @Override
    public void run() {
        // Order matters. The old items are cleared and the list is scrolled to the top before the
        // new page is added. commitCell then reports page 0, and refreshIfNeeded may start the
        // timed fetch.
        this.task.callback.page.clearItems();
        this.task.callback.page.scrollToTop();
        this.task.callback.page.updateDivider();
        this.task.callback.page.updateClickable();
        this.task.callback.page.addItems(this.items);
        this.task.callback.page.commitCell(0, this.task.data);
        this.task.callback.page.refreshIfNeeded();
    }
}
