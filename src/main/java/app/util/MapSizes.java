/*
 * Returns a map's size, with -1 marking a null map so it is distinct from an empty one.
 */
package app.util;

import java.util.Map;

abstract public class MapSizes
{
    public static int sizeOf(Map map)
    {
        if (map == null) {
            return -1;
        } else {
            return map.size();
        }
    }
}
