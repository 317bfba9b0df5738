/*
 * Looks up drawables by name and returns null when the name is unknown or the lookup throws.
 * BitmapFactoryUtils uses hasDrawable as its check before decoding.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

abstract public class DrawableResources
extends      ColorResources
{
    public static Drawable getDrawable2(String resourceName)
    {
        if (!hasDrawable(resourceName)) {
            Logger2.warn(DrawableResources.class, "getDrawable", "key '%s' is not found.", resourceName);

            return null;
        }

        // Any exception is caught, logged and turned into null. That includes the one thrown when
        // AppContextHolder returns a null context.
        try {
            Resources resources = AppContextHolder.getContext().getResources();
            int resourceId      = ResourceIdCache.getResourceId("drawable", resourceName);

            return resources.getDrawable(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.warn(DrawableResources.class, "getDrawable", "failed to get '%s'.", resourceName);

            return null;
        }
    }

    public static boolean hasDrawable(String resourceName)
    {
        return ResourceIdUtil.hasResource("drawable", resourceName);
    }
}
