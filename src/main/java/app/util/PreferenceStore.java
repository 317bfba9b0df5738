/*
 * Adds string accessors on top of the inherited map methods containsKey, get, keyArray and
 * putString. A missing key reads as a default, which is the empty string unless one is given. Null
 * values are stored as empty strings. Arrays are stored under the keys '0', '1' and so on through
 * putIndexed. A stored value can itself be parsed as a ParamMap to get a nested list of values.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

abstract public class PreferenceStore
extends      EmptyUtils
{
    public String getValue(String key)
    {
        return getValueOrDefault(key, "");
    }

    public String getValueOrDefault(String key, String default_v)
    {
        if (!containsKey(key)) {
            return default_v;
        } else {
            // get returns Object, so this cast assumes that string values were stored.
            return (String)get(key);
        }
    }

    public String[] getValueArray()
    {
        return ArrayConverter.toStringArray(getValues());
    }

    /**
     * Parses the stored value as a ParamMap and returns its values; a missing key parses the empty
     * string.
     */
    public String[] getValueArrayOf(String key)
    {
        String value = getValue(key);
        ParamMap parser = new ParamMap(value);

        return parser.getValueArray();
    }

    public ArrayList getValues()
    {
        // Values come back in keyArray's order; each key is read through getValueOrDefault.
        List<String> keys   = ArrayConverter.toArrayList(keyArray());
        ArrayList    result = new ArrayList();

        for (String key : keys) {
            result.add(getValueOrDefault(key, ""));
        }

        return result;
    }

    public ArrayList getValuesOf(String key)
    {
        String   value = getValue(key);
        ParamMap map = new ParamMap(value);

        return map.getValues();
    }

    public String putIndexed(int index, String value)
    {
        // The index becomes a decimal key; for example, 2 is stored under '2'.
        return putValue(String.format("%d", index), value);
    }

    public String putValue(String key, String value)
    {
        // A null value is stored as "", so reading it back looks the same as reading a missing
        // key.
        if (value == null) {
            value = "";
        }

        return putString(key, value);
    }

    /**
     * Writes values[i] under key i; for example, {"a","b"} goes to '0' and '1'. Higher indexed
     * keys from earlier, longer writes are left in place.
     */
    public boolean putAll(String[] values)
    {
        if (values == null) {
            return false;
        }

        for (int i = 0; i < values.length; i++) {
            putIndexed(i, values[i]);
        }

        return true;
    }
}
