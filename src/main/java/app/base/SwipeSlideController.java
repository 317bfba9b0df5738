/*
 * Slides a view horizontally between a closed position at left 0 and an open position at
 * swipeOffset. On release, it decides whether a dragged view snaps back or completes its move.
 * Each slide marks the state as opening during a 250 ms animation. It then lays the view out at
 * its final place and sets the state to closed or open before running the callback. The threshold
 * is 10 dp in pixels.
 */
package app.base;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import app.util.DisplayUtil;
import app.util.Logger2;

public class SwipeSlideController extends SwipeStateBase {

    public SwipeSlideController() {
        super();
        swipeThreshold = DisplayUtil.toPx(10.0f);
        Logger2.logDebug(
                this, "OnTouchSwipe",
                "allow px is '%f'.", swipeThreshold);
    }

    protected boolean slideToClosed(final View target, final Runnable onDone) {
        swipeState = STATE_OPENING;
        // The translation undoes the current left edge; for example, a view at left -80 travels
        // +80 back to 0.
        TranslateAnimation animation = new TranslateAnimation(
                0.0f, -target.getLeft(), 0.0f, 0.0f);
        animation.setDuration(250);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Laying the view out at its final position before clearing the animation keeps it
                // from jumping back when the fill-after transform is removed.
                target.layout(0, 0, target.getWidth(), target.getHeight());
                target.clearAnimation();
                swipeState = STATE_CLOSED;
                onDone.run();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        target.startAnimation(animation);
        return true;
    }

    protected boolean slideToOpen(final View target, final Runnable onDone) {
        swipeState = STATE_OPENING;
        TranslateAnimation animation = new TranslateAnimation(
                0.0f, swipeOffset - target.getLeft(), 0.0f, 0.0f);
        animation.setDuration(250);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                target.layout(swipeOffset, 0, swipeOffset + target.getWidth(),
                        target.getHeight());
                target.clearAnimation();
                swipeState = STATE_OPEN;
                onDone.run();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        target.startAnimation(animation);
        return true;
    }

    /**
     * Judges only release or cancel events. A closed view resting exactly at 0 needs no snap. A
     * closed view dragged left no further than the threshold snaps back, as does an open view at
     * or past offset plus threshold.
     */
    protected boolean shouldSnapBack(MotionEvent event, View target) {
        if (event.getAction() != MotionEvent.ACTION_UP &&
                event.getAction() != MotionEvent.ACTION_CANCEL) {
            return false;
        }
        if (isStateClosed() && target.getLeft() == 0) {
            return false;
        }
        return (isStateClosed() && target.getLeft() >= -swipeThreshold) ||
                (isStateOpen() && target.getLeft() >= swipeOffset + swipeThreshold);
    }

    protected boolean shouldCompleteSwipe(MotionEvent event, View target) {
        if (event.getAction() != MotionEvent.ACTION_UP &&
                event.getAction() != MotionEvent.ACTION_CANCEL) {
            return false;
        }
        // This is the mirror of shouldSnapBack; with a 30 px threshold, a closed view released at
        // left -40 completes, while one at -20 snaps back.
        return (isStateClosed() && target.getLeft() < -swipeThreshold) ||
                (isStateOpen() && target.getLeft() < swipeOffset + swipeThreshold);
    }
}
