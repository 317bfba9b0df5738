package net.selnedor.app.quamelia.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.TranslateAnimation;

/**
 * Builds the slide animations used by the slide-state layer.
 */
public abstract class QuameLiaImageSlideAnimationLayout extends QuameLiaImageSnapshotLayout {

    /**
     * Constructor
     */
    public QuameLiaImageSlideAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Slide in from left
     */
    protected TranslateAnimation createSlideInFromLeft (int item) {
        // The offset is in pixels, equal to the item width read now. Width 0 before layout gives
        // no movement.
        TranslateAnimation a = new TranslateAnimation(
                // Relative slide-in from left edge
                -getItemContainer(item).getWidth(), 0,
                0, 0
        );
        // All slides take 200 ms.
        a.setDuration(200);
        // Held at the end offset after finishing. This moves only the drawing, not the view's
        // layout bounds.
        a.setFillAfter(true);
        return(a);
    }

    /**
     * Slide in from right
     */
    protected TranslateAnimation createSlideInFromRight (int item) {
        TranslateAnimation a = new TranslateAnimation(
                // Relative slide-in from right edge
                getItemContainer(item).getWidth(), 0,
                0, 0
        );
        a.setDuration(200);
        a.setFillAfter(true);
        return(a);
    }

    /**
     * Slide out to left
     */
    protected TranslateAnimation createSlideOutToLeft (int item) {
        TranslateAnimation a = new TranslateAnimation(
                // Relative slide-out to left edge
                0, -getItemContainer(item).getWidth(),
                0, 0
        );
        a.setDuration(200);
        a.setFillAfter(true);
        return(a);
    }

    /**
     * Slide out to right
     */
    protected TranslateAnimation createSlideOutToRight (int item) {
        TranslateAnimation a = new TranslateAnimation(
                // Relative slide-out to right edge
                0, getItemContainer(item).getWidth(),
                0, 0
        );
        a.setDuration(200);
        a.setFillAfter(true);
        return(a);
    }

}
