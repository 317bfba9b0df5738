package prefs;

import android.content.SharedPreferences;

import app.util.Logger2;

/**
 * The Class FloatPrefs.
 */
public abstract class FloatPrefs extends IntPrefs {

	/**
	 * Gets the float, 0 if missing.
	 */
	public static float getFloat(String key) {
		return getFloat(key, 0);
	
	}

	/**
	 * Gets the float, converting values stored with another type.
	 */
	public static float getFloat(String key, float defaultValue) {
		initialize();
		if (key == null || !isReady()) {
			Logger2.log(Preferences.class, "getFloat", "context or key is null.");
			return defaultValue;
		}
	
		// A missing key returns defaultValue before any typed read.
		boolean has = Preferences.contains(key);
		if (!has) {
			return defaultValue;
		}
	
		try {
			return preferences.getFloat(key, defaultValue);
		} catch (Exception e) {
	
			if (StringPrefs.isString(key)) {
				// A non-numeric string makes Float.parseFloat throw NumberFormatException out of
				// this method.
				return Float.parseFloat(StringPrefs.getString(key));
			}
	
			// Int and long widen to float and can lose precision above 2^24, e.g. 16777217 becomes
			// 16777216.0.
			if (IntPrefs.isInt(key)) {
				return IntPrefs.getInt(key);
			}
	
			if (LongPrefs.isLong(key)) {
				return LongPrefs.getLong(key);
			}
	
			if (BooleanPrefs.isBoolean(key)) {
				// A boolean maps to 1 for true and 0 for false.
				return BooleanPrefs.getBoolean(key) ? 1 : 0;
			}
	
			return defaultValue;
		}
	}

	/**
	 * Checks whether the stored value is a float.
	 */
	public static boolean isFloat(String key) {
		initialize();
		if (key == null || !isReady()) {
			Logger2.log(Preferences.class, "isFloat", "context or key is null.");
			return false;
		}
	
		// Only whether the read throws matters, so a missing key also counts as float.
		float isGetted = 0;
		try {
			preferences.getFloat(key, isGetted);
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * Sets the float.
	 * 
	 * @param key
	 *            the key
	 * @param value
	 *            the value
	 * @return true, if successful
	 */
	public static boolean setFloat(String key, float value) {
		initialize();
		if (key == null || !isReady()) {
			Logger2.log(Preferences.class, "set", "context or key is null.");
			return false;
		}

		SharedPreferences.Editor editor = preferences.edit();
		editor.putFloat(key, value);
		return editor.commit();
	}
}
