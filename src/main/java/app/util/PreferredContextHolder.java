package app.util;

import android.content.Context;

/**
 * The context to be chosen before any registered one; the app never prefers one, so there is none.
 */
abstract public class PreferredContextHolder
extends      FallbackContextHolder
{
    public static boolean hasPreferredContext()
    {
        return false;
    }

    public static Context getPreferredContext()
    {
        return null;
    }
}
