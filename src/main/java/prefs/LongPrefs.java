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
				// Strings are parsed with Long.parseLong; unparsable text yields defaultValue.
				try {
					return Long.parseLong(StringPrefs.getString(key));
				} catch (NumberFormatException nfe) {
					return defaultValue;
				}
			}
	
			if (FloatPrefs.isFloat(key)) {
				// A float is cast straight to long.
				return (long) FloatPrefs.getFloat(key);
			}
	
			if (BooleanPrefs.isBoolean(key)) {
				return BooleanPrefs.getBoolean(key) ? 1 : 0;
			}
	
			// A stored int is read with getInt; any other type yields defaultValue.
			try {
				return preferences.getInt(key, 0);
			} catch (Exception notInt) {
				return defaultValue;
			}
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
