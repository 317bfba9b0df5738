package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * List view that starts a load unless one is already pending, and with auto load on,
 * loads more when scrolled near its end.
 *
 */
public abstract class LoadMoreListView extends CommitView {
	
	protected boolean autoLoad = false;
	
	public LoadMoreListView(Context context, AttributeSet attrs)
	{
        super(context, attrs);
	}

	/**
	 * Only one load at a time: while a commit is pending this does nothing and returns true.
	 */
	public boolean requestMore()
	{
		if ( isCommitPending() )
			return true;
		
		// Marked pending before the load starts, so a second call during it does nothing.
		commitPending = true;
		return doLoad();
	}

    /**
     * Returns true without loading when auto load is off, at the first item, or more than 10 items
     * from the end.
     */
    protected boolean shouldLoadMore(int first, int visible, int total)
    {
    	if ( !autoLoad )
    		return true;

        if (first == 0) {
        	return true;
        }

        // Example: first 5, visible 10, total 30 gives 15 < 20, so no load; with total 25 it
        // loads.
        if (first + visible < total - 10) {    /* the end of the list is not near yet. */
        	return true;
        }

        return requestMoreSync();
    }
    
    /**
     * Loads only with auto load on and the whole list on screen, with the first and last items
     * both visible.
     */
    public boolean canLoadMore() {
        if (!autoLoad) {
    		return true;
    	}

        if (getFirstVisiblePosition() > 0) {
        	return true;
        }

        if (getLastVisiblePosition() < getCount() - 1) {
        	return true;
        }

        return requestMoreSync();
    }
    
    /**
     * Synchronized so the pending check and its setting happen as one step across threads.
     */
    public synchronized boolean requestMoreSync()
    {
		if ( isCommitPending() )
			return true;

		commitPending = true;
		return doLoadSync();
    }
    
    public abstract boolean doLoad();
    public abstract boolean doLoadSync();
}
