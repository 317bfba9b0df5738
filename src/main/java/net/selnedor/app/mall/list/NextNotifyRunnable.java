/*
 * Appends the next page's views to the list and commits cell 1 with the response map.
 */
package net.selnedor.app.mall.list;

import java.util.ArrayList;

class NextNotifyRunnable implements Runnable
{
    final NextItemsRunnable parent;
    final ArrayList items;

    NextNotifyRunnable(NextItemsRunnable p, ArrayList i)
    {
        this.parent = p;
        this.items = i;
    }

    public void run()
    {
        // No clear or scroll here, unlike the first-page path, so earlier rows stay.
        this.parent.callback.pagedList.addItems(this.items);
        this.parent.callback.pagedList.commitCell(1, this.parent.params);
    }
}
