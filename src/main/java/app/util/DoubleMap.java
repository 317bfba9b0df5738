/*
 * Reads and writes map values as doubles stored as strings, falling back to a default when the key
 * is missing, the value is empty, or it does not parse.
 */
package app.util;

import util.math.IntParser;

public abstract class DoubleMap extends FloatMap {
    public double getDouble(String keyIndex) {
        // The float 0f widens to 0.0.
        return getDoubleOrDefault(keyIndex, 0f);
    }

    public double getDoubleOrDefault( String keyIndex, float defaultValue ) {
        return ( isEmptyValue(keyIndex) ? defaultValue :
                ( !IntParser.isDouble((String)this.get(keyIndex)) ? defaultValue : IntParser.parseDouble((String)this.get(keyIndex)) ) );
    }

    public String putDoubleByKey(int keyIndex, double value) {
        // For example, keyIndex 7 becomes the key "7".
        return putDouble(String.format("%d", keyIndex), value);
    }

    public String putDouble( String key, double value) {
        return putString(key, String.valueOf(value));
    }
}
