/*
 * Stores booleans in the inherited map as the strings "true" and "false", and reads them back with
 * a default for empty entries.
 */
package app.util;

public abstract class BooleanStore extends DoubleMap {
	public boolean getBoolean(String key) {
		return getBoolean(key, false);
	}

	public boolean getBoolean(String key, boolean defaultVal) {
		if (isEmptyValue(key)) {
			return defaultVal;
		}
		
		// Any stored value other than "true" falls back to getInt and counts as true only when
		// that is nonzero.
		return getValue(key).equals("true") ? true : getInt(key) != 0;
	}

	// use boolean type
	public String putBooleanAt(int pos, boolean val) {
		return putBoolean(String.format("%d", pos), val);
	}
	
	public String putBoolean(String key, boolean val) {
		return putString(key, val ? "true" : "false");
	}
}
