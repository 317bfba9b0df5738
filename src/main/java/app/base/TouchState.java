package app.base;

import android.view.View;

public abstract class TouchState {

    protected TouchSwipeListener.SwipeCallback callback = null;
    /**
     * Created with each instance, so listeners never share swipe or click state.
     */
    protected ClickDetector touchHelper = new ClickDetector();
    protected SwipeSlideController layoutHelper = new SwipeSlideController(); // swipe state, offset and slide animations
    protected int lastX = 0; // last raw x of the touch, used while dragging
    protected View dragView = null;
}
