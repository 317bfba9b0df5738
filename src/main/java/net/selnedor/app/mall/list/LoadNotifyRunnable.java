/*
 * Replaces the list contents with the freshly built page, then commits cell 0 with the response
 * map.
 */
package net.selnedor.app.mall.list;

import java.util.ArrayList;

class LoadNotifyRunnable implements Runnable
{
    final LoadItemsRunnable parent;
    final ArrayList items;

    LoadNotifyRunnable(LoadItemsRunnable p, ArrayList i)
    {
        this.parent = p;
        this.items = i;
    }

    public void run()
    {
        // Clearing and scrolling before adding makes the new page start at the top instead of
        // appending.
        this.parent.callback.pagedList.clearItems();
        this.parent.callback.pagedList.scrollToTop();
        this.parent.callback.pagedList.addItems(this.items);
        this.parent.callback.pagedList.commitCell(0, this.parent.params);
    }
}
