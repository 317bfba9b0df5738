/*
 * Holds the swipe's open offset in pixels, converted from dp, and a threshold that subclasses fill
 * in.
 */
package app.base;

import app.util.DisplayUtil;

public abstract class SwipeBase {

    protected int swipeOffset = 0;
    protected float swipeThreshold = 0;

    public int getSwipeOffset() {
        return swipeOffset;
    }

    public boolean setSwipeOffsetDp(int offsetDp) {
        int px = (int)DisplayUtil.toPx(offsetDp);
        swipeOffset = px;
        return true;
    }
}
