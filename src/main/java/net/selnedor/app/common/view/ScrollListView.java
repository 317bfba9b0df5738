package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.android.view.SelectableListView;

public abstract class ScrollListView extends SelectableListView {

	public ScrollListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	/* True when the list is empty or its last item is fully shown. */
	public boolean isAtBottom() {

	    // An empty list counts as both top and bottom.
	    if (getChildCount() == 0) {
	        return true;
	    }

	    // Both checks are needed: the last position can be visible while its item is partly cut
	    // off below the padding.
	    final boolean hasReachedLastPosition = getLastVisiblePosition()
	            == getCount() - 1;
	    final int lastItemBottomEdge = getChildAt(getChildCount() - 1)
	            .getBottom();
	    final int reachedListBottom = getHeight() - getPaddingBottom();

	    return hasReachedLastPosition && lastItemBottomEdge <= reachedListBottom;
	}
	
	/* True when the list is empty or its first item is fully shown. */
	public boolean isAtTop() {

	    if (getChildCount() == 0) {
	        return true;
	    }

	    final boolean firstItemVisible = getFirstVisiblePosition() == 0;
	    // The top must match the padding exactly, so a first item scrolled by even one pixel is
	    // not at the top.
	    final boolean topOfFirstItemVisible = getChildAt(0).getTop()
	            == getPaddingTop();

	    return firstItemVisible && topOfFirstItemVisible;
	}
}
