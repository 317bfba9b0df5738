/*
 * Watches scrolling to load older pages and to keep the list pinned to the bottom. Every scroll
 * records whether the list sits at the bottom, and a later size change then re-selects the last
 * row. A previous-page load starts when the first row's top edge moves to exactly 0.
 */
package net.selnedor.app.thread.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

public abstract class ThreadListScrollView extends ThreadListPagedView implements AbsListView.OnScrollListener {
	protected int lastTop = 0;
	protected boolean stickToBottom = false;

	public ThreadListScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		stickToBottom = isAtBottom();
		if (getCount() == 0)
			return;
		if (firstVisibleItem > 0)
			return;
		int top = getChildAt(0).getTop();
		// lastTop skips repeated callbacks at the same offset, so one arrival at the top starts
		// only one load.
		if (lastTop == top)
			return;
		lastTop = top;
		if (top != 0)
			return;
		// the top of the list was reached: load older items
		loadPrevPage();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (stickToBottom)
			setSelectionFromTop(getCount() - 1, 0);
	}
}
