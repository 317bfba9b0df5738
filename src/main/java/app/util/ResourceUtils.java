/*
 * Returns the Resources of the context AppContextHolder selects, or null when none is registered
 * or usable.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;

abstract public class ResourceUtils
extends      PackageUtils
{
    public static Resources getResources()
    {
        if (!AppContextHolder.isInitialized()) {
            return null;
        }

        Context context = AppContextHolder.getContext();

        if (context == null) {
            return null;
        }

        return context.getResources();
    }
}
