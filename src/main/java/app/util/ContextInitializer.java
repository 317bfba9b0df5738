/*
 * Registers contexts in AppContextHolder's shared map. Every context lookup in the helpers reads
 * that map.
 */
package app.util;

import android.content.Context;

abstract public class ContextInitializer
extends      PreferredContextHolder
{
    public static boolean isContextNull(Context context)
    {
        if (context == null) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isValid(Context context)
    {
        return true;
    }

    public static boolean initialize(Context context)
    {
        if (AppContextHolder.contexts == null) {
            return false;
        } else if (context == null) {
            return false;
        } else {
            Logger2.info(ContextInitializer.class, "initialize", "init with '%s'.", context.getClass().getName());

            // Keyed by class name, so registering a second instance of the same activity class
            // replaces the earlier one.
            AppContextHolder.contexts.put(context.getClass().getName(), context);

            return true;
        }
    }
}
