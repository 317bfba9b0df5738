/*
 * Lets a view be dragged horizontally by touch and settles it open or closed, using the
 * SwipeSlideController and ClickDetector inherited from TouchState. onTouch first moves the view
 * by the change in raw x since the previous event, clamped between the controller's swipe offset
 * and 0. It then asks the controller whether to slide open or snap back, and reports a tap on the
 * closed view through onSwipeEnd. A callback must be set before touches arrive, because onTouch
 * calls it on every event.
 */
package app.base;

import android.view.MotionEvent;
import android.view.View;

public class TouchSwipeListener extends ViewStateBase implements View.OnTouchListener {

    public interface SwipeCallback {

        void onSwipeStart();

        void onSwipeEnd(View view);
    }

    public boolean setCallback(SwipeCallback callback) {
        this.callback = callback;
        return true;
    }

    public boolean setSwipeOffsetDp(int offsetDp) {
        layoutHelper.setSwipeOffsetDp(offsetDp);
        return true;
    }

    public boolean setView(View view) {
        dragView = view;
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Dragging and lastX updates happen only in the closed or open states. In any other state,
        // the last stored x is kept.
        if (layoutHelper.isStateClosed() || layoutHelper.isStateOpen()) {
            int x = (int) event.getRawX();

            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // With lastX 300 and raw x 260, moveByX is -40, so a view at left -10 moves to
                // -50.
                int moveByX = x - lastX;
                int newLeft = v.getLeft() + moveByX;

                if (newLeft > 0) {
                    newLeft = 0;
                }

                // With a swipe offset of -200, any newLeft below -200 is clamped to -200. The
                // check above keeps the view from moving right of 0.
                if (newLeft < layoutHelper.getSwipeOffset()) {
                    newLeft = layoutHelper.getSwipeOffset();
                }

                // Top stays 0 and bottom stays the height, so only the horizontal position
                // changes.
                v.layout(newLeft,
                        0,
                        newLeft + v.getWidth(),
                        v.getHeight());
            }

            lastX = x;
        }

        if (layoutHelper.shouldCompleteSwipe(event, v)) {
            layoutHelper.slideToOpen(v, new Runnable() {
                @Override
                public void run() {
                    // The slide-open animation reports through onSwipeStart once its Runnable
                    // runs.
                    callback.onSwipeStart();
                }
            });
        }

        if (layoutHelper.shouldSnapBack(event, v)) {
            layoutHelper.slideToClosed(v, new Runnable() {
                @Override
                public void run() {
                    callback.onSwipeStart();
                }
            });
        }

        // A tap is recognized by ClickDetector only while the view is closed.
        if (layoutHelper.isStateClosed() && touchHelper.handleTouch(event)) {
            callback.onSwipeEnd(v);
        }

        // Runs on every event after the branches above. Returning true consumes the event, so this
        // listener keeps receiving the rest of the gesture.
        callback.onSwipeStart();
        return true;
    }
}
