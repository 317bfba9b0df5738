/*
 * Stores floats as formatted strings and reads them back, with a default for missing, empty or
 * unparseable values.
 */
package app.util;

import util.math.IntParser;

public abstract class FloatMap extends IntMap {
    public String putFloat( String key, float value) {
        // "%f" keeps six fractional digits in the default locale, so 1.5f becomes "1.500000".
        return putString(key, String.format("%f", value));
    }

    public float getFloat(String keyIndex) {
        return getFloatOrDefault(keyIndex, 0.0f);
    }

    public float getFloatOrDefault( String keyIndex, float defaultValue ) {
        return ( isEmptyValue(keyIndex) ? defaultValue :
               ( !IntParser.isFloat((String) this.get(keyIndex)) ? defaultValue : IntParser.parseFloat((String) this.get(keyIndex)) ) );
    }
}
