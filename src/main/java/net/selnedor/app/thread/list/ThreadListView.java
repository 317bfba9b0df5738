package net.selnedor.app.thread.list;

import android.content.Context;
import android.util.AttributeSet;

public class ThreadListView extends ThreadListScrollView {

    /**
     * Set by the paging callbacks while a page's data is arriving.
     */
    protected boolean loading = false;

    public ThreadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rows draw no divider, and the list itself takes no clicks.
        setDivider(null);
        setClickable(false);
    }

    /**
     * Any call throws AbstractMethodError unless a subclass overrides this method.
     */
    protected boolean onRangeChanged(int offs, int limit, int total) {
        throw (new AbstractMethodError());
    }
}
