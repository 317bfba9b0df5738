/*
 * Jiggles the layout's eight item images: setShaking starts an endless back-and-forth rotation on
 * each image or clears it, and getRotateAnimation builds a separate rotation for every call.
 */
package net.selnedor.app.quamelia.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import util.math.RandomUtils;

public abstract class QuameLiaImageAnimatedLayout extends QuameLiaImageItemLayout {

    /**
     * Constructor
     */
    public QuameLiaImageAnimatedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Enable and disable shaking (for jiggle mode)
     */
    public boolean setShaking(boolean enabled) {

        /**
         * Apply jiggle to all mall items
         */
        for  (int i = 0; i < 8; i++) {
            View view = getItemImage(i);
            // A new animation for each view lets every slot get its own randomized duration.
            if (enabled) { view.startAnimation(getRotateAnimation()); }
            else{ view.clearAnimation(); }
        }

        /**
         * Indicate success
         */
        return(true);
    }

    /**
     * Create animation for jiggling
     */
    protected RotateAnimation getRotateAnimation() {
        // Rotates between -5 and 5 degrees about the view's own center (0.5 of its width and
        // height).
        RotateAnimation jiggle = new RotateAnimation(
                -5.0f,                  // Start angle
                5.0f,                   // End angle
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        // The duration is 100 ms shifted by RandomUtils.randomBetween(-10, 10), for example 93 ms,
        // so the slots drift out of step with each other.
        jiggle.setDuration(100 + RandomUtils.randomBetween(-10, 10));
        // Each repeat plays backward, so the view swings -5 to 5 and back to -5 instead of jumping
        // back to the start.
        jiggle.setRepeatMode(Animation.REVERSE);
        // -1 equals Animation.INFINITE, so the swing repeats until setShaking(false) calls
        // clearAnimation.
        jiggle.setRepeatCount(-1);
        jiggle.setFillAfter(false);
        return(jiggle);
    }

}
