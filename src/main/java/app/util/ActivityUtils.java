package app.util;

import android.app.Activity;

/**
 * Finds the live activity of a class among the objects in ObjectRegistry.
 */
abstract public class ActivityUtils
extends      ObjectRegistry
{
    /**
     * Activities put themselves in the registry when created and leave it when finished, so this
     * gives null when none of the class is alive.
     */
    public static Activity findActivity(Class activityClass)
    {
        return (Activity)registry.get(activityClass.getName());
    }
}
