/*
 * Reads string resources by name as plain text and returns null when the name is unknown or the
 * lookup throws. getStringOrDefault substitutes the caller's default for unknown names.
 */
package app.util;

import android.content.res.Resources;

abstract public class StringResources
extends      ResourceBaseExtension
{
    public static String getString(String resourceName)
    {
        if (!hasString(resourceName)) {
            Logger2.warn(StringResources.class, "getString", "key '%s' is not found.", resourceName);

            return null;
        }

        try {
            Resources resources = AppContextHolder.getContext().getResources();
            int resourceId      = ResourceIdCache.getResourceId("string", resourceName);

            // getText returns styled text, and toString reduces it to a plain String without
            // styling.
            return resources.getText(resourceId).toString();
        } catch (Exception e) {
            Logger2.warn(StringResources.class, "getString", "failed to get '%s'.", resourceName);

            return null;
        }
    }

    public static String getStringOrDefault(String resourceName, String defaultValue)
    {
        if (!hasString(resourceName)) {
            return defaultValue;
        }

        // If the lookup fails after the existence check, the result is null, not the default.
        return StringResources.getString(resourceName);
    }

    public static boolean hasString(String resourceName)
    {
        return ResourceIdUtil.hasResource("string", resourceName);
    }
}
