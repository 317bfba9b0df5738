/*
 * Registers itself as its own scroll listener and records the latest visible window on each
 * scroll, then passes that window to the range hook and the load-more hook. Item in-range flags
 * are refreshed only when scrolling stops, using the stored window.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

public abstract class ScrollTrackingListView extends PostCommitListView
        implements AbsListView.OnScrollListener {
    /**
     * These hold the last values reported to onScroll; the idle handler reads them because
     * onScrollStateChanged does not receive them.
     */
    protected int firstVisible = 0;
    protected int visibleCount = 0;
    protected int totalCount = 0;

    public ScrollTrackingListView(Context context, AttributeSet atr) {
        super(context, atr);
        this.setOnScrollListener(this);
    }

    @Override
    public void onScroll(AbsListView parent, int firstVisible, int visibleCount,
            int totalCount) {
        this.firstVisible = firstVisible;
        this.visibleCount = visibleCount;
        this.totalCount = totalCount;

        onRangeChanged(firstVisible, visibleCount, totalCount);

        shouldLoadMore(firstVisible, visibleCount, totalCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView parent, int state) {
        switch (state) {
        // Only the idle state updates item ranges, so items are not refreshed on every scroll
        // frame.
        case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
            updateItemRanges(parent, firstVisible, visibleCount, totalCount);
            break;
        default:
            break;
        }
    }

}
