/*
 * Looks up integer resources by name and returns -1 when the name is unknown or the lookup throws.
 */
package app.util;

import android.content.res.Resources;

abstract public class IntegerResources
extends      IdResources
{
    public static int getInteger2(String resourceName)
    {
        if (!hasInteger(resourceName)) {
            Logger2.warn(IntegerResources.class, "getInteger", "key '%s' is not found.", resourceName);

            return -1;
        }

        // The context comes from AppContextHolder. A null context throws inside the try and ends
        // in the -1 path.
        try {
            Resources resources = AppContextHolder.getContext().getResources();
            int resourceId      = ResourceIdCache.getResourceId("integer", resourceName);

            return resources.getInteger(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.warn(IntegerResources.class, "getInteger", "failed to get '%s'.", resourceName);

            return -1;
        }
    }

    public static boolean hasInteger(String resourceName)
    {
        return ResourceIdUtil.hasResource("integer", resourceName);
    }
}
