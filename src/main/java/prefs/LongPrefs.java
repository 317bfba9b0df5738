package prefs;

import android.content.SharedPreferences;

import app.util.Logger2;

/**
 * The Class LongPrefs.
 */
public abstract class LongPrefs extends StringPrefs {

	/**
	 * Gets the long, 0 if missing.
	 */
	public static long getLong(String key) {
		return getLong(key, 0);
	
	}

	/**
	 * Gets the long, converting values stored with another type.
	 */
	public static long getLong(String key, long defaultValue) {
		initialize();
		if (key == null || !isReady()) {
			Logger2.log(Preferences.class, "getLong", "context or key is null.");
			return defaultValue;
		}
	
		// There is no contains check, so a missing key returns defaultValue straight from getLong.
		try {
			return preferences.getLong(key, defaultValue);
		} catch (Exception e) {
	
			if (StringPrefs.isString(key)) {
				// Strings are parsed with Integer.parseInt, so only the int range works:
				// "3000000000" throws NumberFormatException.
				return Integer.parseInt(StringPrefs.getString(key));
			}
	
			if (FloatPrefs.isFloat(key)) {
				// A float is cast to int before widening, so 3.0e9 becomes 2147483647.
				return (int) FloatPrefs.getFloat(key);
			}
	
			if (BooleanPrefs.isBoolean(key)) {
				return BooleanPrefs.getBoolean(key) ? 1 : 0;
			}
	
			// A stored int matches none of the probes above and yields defaultValue.
			return defaultValue;
		}
	}

	/**
	 * Checks whether the stored value is a long.
	 */
	public static boolean isLong(String key) {
		initialize();
		if (key == null || !isReady()) {
			Logger2.log(Preferences.class, "isInt", "context or key is null.");
			return false;
		}
	
		// Only whether the read throws matters, so a missing key also counts as long.
		long isGetted = 0;
		try {
	
			preferences.getLong(key, isGetted);
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * Sets the long.
	 * 
	 * @param key
	 *            the key
	 * @param value
	 *            the value
	 * @return true, if successful
	 */
	public static boolean setLong(String key, long value) {
		initialize();
		if (key == null || !isReady()) {
			Logger2.log(Preferences.class, "set", "context or key is null.");
			return false;
		}

		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(key, value);
		return editor.commit();
	}
}
