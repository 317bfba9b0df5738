/*
 * Null-or-empty checks for lists, ParamMaps and ParamMap arrays, plus a per-key check on this
 * map's own string values.
 */
package app.util;

import java.util.List;

public abstract class EmptyUtils extends StringKeyMap {
    // empty check.
    public static boolean isEmptyList( List<?> list ) {
        return null == list || 0 == list.size();
    }

    public static boolean isEmptyMap( ParamMap paramMap ) {
        return null == paramMap || paramMap.isEmpty();
    }

    public static boolean isEmptyMapArray( ParamMap [] paramMapArray ) {
        return null == paramMapArray || 0 == paramMapArray.length;
    }

    public boolean isEmptyValue(String key) {
        // Stored values must be Strings; any other type makes the cast throw.
        return !containsStringKey(key) || StringUtils.isEmpty( (String) get(key) );
    }
}
