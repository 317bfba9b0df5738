/*
 * Stores ints as decimal strings and reads them back through IntParser, falling back to a default
 * when the value is missing, empty or not an int.
 */
package app.util;

import util.math.IntParser;

public abstract class IntMap extends LongValueMap {
    public int getInt(String keyIndex) {
        return getIntOrDefault(keyIndex, 0);
    }

    public int getIntOrDefault( String keyIndex, int defaultValue ) {
        return ( isEmptyValue(keyIndex) ? defaultValue :
                ( !IntParser.isInt((String)this.get(keyIndex)) ? defaultValue : IntParser.parseInt((String)this.get(keyIndex)) ) );
    }

    public String putIntByKey(int keyIndex, int value) {
        // For example, putIntByKey(3, 42) stores "42" under the key "3".
        return putInt(String.format("%d", keyIndex), value);
    }

    public String putInt( String key, int value) {
        return putString(key, String.format("%d", value));
    }
}
