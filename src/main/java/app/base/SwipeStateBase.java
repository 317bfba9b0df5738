/*
 * Tracks a swipe state that starts closed; the opening value marks a running slide, during which
 * neither state check is true.
 */
package app.base;

public abstract class SwipeStateBase extends SwipeBase {

    public static final int STATE_CLOSED = 0;
    public static final int STATE_OPEN = 1;
    public static final int STATE_OPENING = 2;

    protected int swipeState = STATE_CLOSED;

    protected boolean isStateClosed() {
        return (swipeState == STATE_CLOSED);
    }

    protected boolean isStateOpen() {
        return (swipeState == STATE_OPEN);
    }
}
