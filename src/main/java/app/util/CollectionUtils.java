/*
 * Copies a map's keys into a typed array in the map's key iteration order. Every key must be of
 * the array's element type, or the cast throws ClassCastException.
 */
package app.util;

import app.activity.LayoutNamedActivity;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

abstract public class CollectionUtils
extends      MapUtils
{
    /**
     * ReceiverRegistry passes its table here, whose keys are activities. The array length is
     * map.size().
     */
    public static LayoutNamedActivity[] keysToArray(Hashtable map)
    {
        Iterator keys    = map.keySet().iterator();
        LayoutNamedActivity[]   results = new LayoutNamedActivity[map.size()];

        for (int i = 0; keys.hasNext(); i++) {
            results[i] = (LayoutNamedActivity)keys.next();
        }

        return results;
    }

    public static String[] keysToStringArray(Map map)
    {
        Iterator keys    = map.keySet().iterator();
        String[] results = new String[map.size()];

        for (int i = 0; keys.hasNext(); i++) {
            results[i] = (String)keys.next();
        }

        return results;
    }
}
