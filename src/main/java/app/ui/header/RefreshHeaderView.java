/*
 * Adds one optional RefreshListener to the "bbs" view; notifyRefresh forwards to it, does nothing
 * without one, and returns true either way.
 */
package app.ui.header;

import android.content.Context;
import android.util.AttributeSet;

abstract public class RefreshHeaderView extends BbsView {
    public interface RefreshListener {
        void onRefresh();
    }

    protected RefreshListener listener = null;

    /**
     * Replaces any earlier listener; passing null turns notification off.
     */
    public boolean setRefreshListener(RefreshListener l)
    {
        this.listener = l;
        return true;
    }

    protected boolean notifyRefresh()
    {
        if (this.listener == null) {
            return true;
        } else {
            this.listener.onRefresh();
            return true;
        }
    }

    public RefreshHeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
