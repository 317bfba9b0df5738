/*
 * Keeps Contexts in a map keyed by class name and picks one for the other helpers. getContext
 * prefers PreferredContextHolder's context. Failing that, it walks the registered contexts from
 * newest to oldest and returns the first one that is neither an Application nor restricted.
 * Failing that, it uses FallbackContextHolder's context, and otherwise returns null. Until
 * ContextInitializer adds an entry, isInitialized is false and both accessors log and return null.
 */
package app.util;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;

abstract public class AppContextHolder {
    /**
     * Keyed by class name, so a second context of the same class replaces the first but keeps the
     * first one's place in insertion order.
     */
    static protected LinkedHashMap contexts;

    static {
        contexts = new LinkedHashMap();
    }

    public static Context getContext()
    {
        if (!AppContextHolder.isInitialized()) {
            Logger2.warn(ContextInitializer.class, "getContext", "context is null.");

            return null;
        } else if (PreferredContextHolder.hasPreferredContext()) {
            return PreferredContextHolder.getPreferredContext();
        } else {
            // Application entries are skipped. For example, with keys registered as [App,
            // MainActivity], the walk sees MainActivity first and returns it if it is usable.
            for (Context item : AppContextHolder.getContexts()) {
                if (item instanceof Application) {
                    continue;
                } else if (!isUsable(item)) {
                    continue;
                }

                return item;
            }

            if (FallbackContextHolder.hasFallbackContext()) {
                return FallbackContextHolder.getFallbackContext();
            }

            Logger2.warn(StringFormatUtil.class, "getContext", "context is not found.");

            return null;
        }
    }

    public static Context[] getContexts()
    {
        if (!AppContextHolder.isInitialized()) {
            Logger2.warn(ContextInitializer.class, "getContexts", "context is null.");

            return null;
        } else {
            String[] keys = ArrayConverter.setToStringArray(contexts.keySet());
            // Reversed so the last newly added key comes first. getContext relies on this order to
            // prefer the newest context.
            keys = StringArrayUtils.reverse(keys);
            ArrayList results = new ArrayList();

            for (String key : keys) {
                Context context = (Context)contexts.get(key);
                results.add(context);
            }

            return ArrayConverter.toContextArray(results);
        }
    }

    public static boolean isInitialized()
    {
        // An empty map counts as uninitialized, just like a null one.
        if (contexts == null) {
            return false;
        } else if (contexts.size() == 0) {
            return false;
        } else {
            return true;
        }
    }

    protected static boolean isUsable(Context context)
    {
        if (context == null) {
            return false;
        } else if (context.isRestricted()) {
            return false;
        } else {
            return true;
        }
    }
}
