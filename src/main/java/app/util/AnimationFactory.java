/*
 * Builds opacity fades from the shared settings in AnimationConfig and attaches the caller's
 * listener, which may be null.
 */
package app.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

abstract public class AnimationFactory
{
    public static AlphaAnimation createFadeIn(Animation.AnimationListener listener)
    {
        AlphaAnimation animationIn;

        // Alpha runs from fully transparent (0.0) to fully opaque (1.0). With fillAfter set, the
        // view keeps the final opacity once the fade ends.
        animationIn = new AlphaAnimation(0.0F, 1.0F);
        animationIn.setDuration(AnimationConfig.duration);
        animationIn.setFillAfter(AnimationConfig.fillAfter);
        animationIn.setAnimationListener(listener);

        return animationIn;
    }

    public static AlphaAnimation createFadeOut(Animation.AnimationListener listener)
    {
        AlphaAnimation animationOut;

        // Reverse of the fade-in, from opaque to transparent. With fillAfter set, the view stays
        // transparent after the fade.
        animationOut = new AlphaAnimation(1.0F, 0.0F);
        animationOut.setDuration(AnimationConfig.duration);
        animationOut.setFillAfter(AnimationConfig.fillAfter);
        animationOut.setAnimationListener(listener);

        return animationOut;
    }
}
