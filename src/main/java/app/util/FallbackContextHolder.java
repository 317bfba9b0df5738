package app.util;

import android.app.Application;
import android.content.Context;

/**
 * The context used when no other registered context qualifies: the application, as registered
 * from a service.
 */
abstract public class FallbackContextHolder
extends      SystemServices
{
    public static boolean hasFallbackContext()
    {
        return getFallbackContext() != null;
    }

    /**
     * The newest registered usable Application, or null when there is none.
     */
    public static Context getFallbackContext()
    {
        Context[] contexts = AppContextHolder.getContexts();

        if (contexts == null) {
            return null;
        }

        for (Context item : contexts) {
            if (item instanceof Application && isUsable(item)) {
                return item;
            }
        }

        return null;
    }
}
