package app.util;

import android.content.Context;

/**
 * Holds a context to be chosen before any registered one.
 */
abstract public class PreferredContextHolder
extends      FallbackContextHolder
{
    static protected Context preferredContext;

    public static boolean hasPreferredContext()
    {
        return isUsable(preferredContext);
    }

    public static Context getPreferredContext()
    {
        return preferredContext;
    }
}
