/*
 * Holds static defaults that AnimationFactory reads each time it builds a fade: 500 ms and
 * fill-after on. A setDuration call affects only animations created after it.
 */
package app.util;

import android.graphics.Point;

abstract public class AnimationConfig
{
    static protected int     duration;
    static protected boolean fillAfter;
    static protected Point   screenSize;

    static {
        AnimationConfig.duration   = 500;
        AnimationConfig.fillAfter  = true;
        AnimationConfig.screenSize = new Point(0, 0);
    }

    public static void setDuration(int durationMillis)
    {
        duration = durationMillis;
    }
}
