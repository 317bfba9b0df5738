/*
 * Registers itself as its own scroll listener. It calls loadPrev when the first row's top reaches
 * the list's top edge, and re-pins the bottom row after a resize if the list was last seen at the
 * bottom.
 */
package net.selnedor.app.msg.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

public abstract class MsgListScrollView extends MsgListLoaderView implements AbsListView.OnScrollListener {

    /**
     * lastTop is the last seen top offset of child 0. It keeps loadPrev from firing again for an
     * unchanged position.
     */
    protected int lastTop = 0;
    protected boolean keepBottom = false;

    public MsgListScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // keepBottom is refreshed on every scroll event, before any early return.
        keepBottom = isAtBottom();
        if (getCount() == 0)
            return;
        if (firstVisibleItem > 0) {
            return;
        }
        View item = getChildAt(0);
        int top = item.getTop();
        // When top moves through -40, -10 and 0, loadPrev fires once at 0. Later events with top
        // still at 0 stop here.
        if (lastTop == top)
            return;
        lastTop = top;
        if (top != 0) {
            return;
        }
        loadPrev();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Reads the flag recorded by the last scroll event, so a resize moves the view to the last
        // row only if the list was at the bottom.
        if (keepBottom) {
            setSelectionFromTop(getCount() - 1, 0);
        }
    }
}
