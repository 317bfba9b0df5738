/*
 * Treats null and zero-size maps alike as empty, whereas MapSizes gives -1 for null.
 */
package app.util;

import java.util.Map;

abstract public class MapUtils
extends      MapSizes
{
    public static boolean isMapEmpty(Map map)
    {
        if (map == null) {
            return true;
        } else if (map.size() == 0) {
            return true;
        } else {
            return false;
        }
    }
}
