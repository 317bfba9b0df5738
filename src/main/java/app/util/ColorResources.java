/*
 * Looks up colour resources by name and returns -1 when the name is unknown or the lookup throws.
 */
package app.util;

import android.content.res.Resources;

abstract public class ColorResources
extends      ReceiverBase
{
    public static int getColor2(String resourceName)
    {
        if (!hasColor(resourceName)) {
            Logger2.warn(ColorResources.class, "getColor", "key '%s' is not found.", resourceName);

            return -1;
        }

        // Any exception is caught, logged and turned into -1. That includes the one thrown when
        // AppContextHolder returns a null context.
        try {
            Resources resources = AppContextHolder.getContext().getResources();
            int resourceId = ResourceIdCache.getResourceId("color", resourceName);

            return resources.getColor(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.warn(ColorResources.class, "getColor", "failed to get '%s'.", resourceName);

            return -1;
        }
    }

    public static boolean hasColor(String resourceName)
    {
        return ResourceIdUtil.hasResource("color", resourceName);
    }
}
