/*
 * Adds lastId to SimpleListView. The value -1 marks no id: PagedBbsListView.doLoad resets it to
 * -1, and SearchParamsListView then leaves the id parameter out.
 */
package net.selnedor.app.bbs.list;

import net.selnedor.app.common.view.SimpleListView;

import android.content.Context;
import android.util.AttributeSet;

public abstract class ListIdView extends SimpleListView {

    protected long lastId = -1L;

    public ListIdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
