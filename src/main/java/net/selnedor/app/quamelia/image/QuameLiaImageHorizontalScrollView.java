/*
 * Horizontal scroll view whose touch scrolling can be switched off through setScrollEnabled, and
 * which ignores all key presses.
 */
package net.selnedor.app.quamelia.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class QuameLiaImageHorizontalScrollView extends HorizontalScrollView {

    /**
     * Fields
     */
    protected boolean scrollEnabled = true;

    /**
     * Constructor
     */
    public QuameLiaImageHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * OnTouch delegator
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the touches with the child items, so they can be dragged instead
        // of starting a scroll.
        if (!scrollEnabled) { return(false); }
        return(super.onInterceptTouchEvent(ev));
    }

    /**
     * OnTouch delegator
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is gated here. When scrolling is disabled it returns false, so this
        // view does not claim the gesture and gets no later events from it; events of a gesture it
        // has already claimed still reach super.
        if ( event.getAction() != MotionEvent.ACTION_DOWN ) { return(super.onTouchEvent(event)); }
        else if (scrollEnabled) { return(super.onTouchEvent(event)); }
        else { return(scrollEnabled); }
    }

    /**
     *  Enable or disable scrolling using touch
     */
    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    /**
     * KeyDown delegator
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super drops key-based scrolling and leaves the key to
        // other handlers.
        return(false);
    }

    /**
     * KeyUp delegator
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return(false);
    }

}
