/*
 * Reads and writes int preferences in the shared static store, initializing it first on every
 * call. getInt reads directly and, when another type is stored, converts from the first of string,
 * float or boolean that the is* probes accept.
 */
package prefs;

import android.content.SharedPreferences;

import app.util.Logger2;
import util.math.IntParser;

/**
 * The Class IntPrefs.
 */
public abstract class IntPrefs extends LongPrefs {
/**
 * Gets the int, 0 if missing.
 */
	public static int getInt(String key) {
		return getInt(key, 0);
	}
	/**
	 * Gets the int, converting values stored with another type.
	 */
	public static int getInt(String key, int defaultValue) {
		initialize();
		if (key == null || !isReady()) {
			Logger2.log(Preferences.class, "getInt", "context or key is null.");
			return defaultValue;
		}
		// No contains check is needed here: a missing key makes getInt return defaultValue without
		// throwing.
		try {
			return preferences.getInt(key, defaultValue);
		} catch (Exception e) {
			if (StringPrefs.isString(key)) {
				return IntParser.parseInt(StringPrefs.getString(key));
			}
			if (FloatPrefs.isFloat(key)) {
				// The cast truncates toward zero, e.g. a stored 3.9f gives 3.
				return (int) FloatPrefs.getFloat(key);
			}
			if (BooleanPrefs.isBoolean(key)) {
				return BooleanPrefs.getBoolean(key) ? 1 : 0;
			}
			// A stored long matches none of the probes above and falls through to here.
			return defaultValue;
		}
	}
	/**
	 * Checks whether the stored value is an int.
	 */
	public static boolean isInt(String key) {
		initialize();
		if (key == null || !isReady()) {
			Logger2.log(Preferences.class, "isInt", "context or key is null.");
			return false;
		}
		int isGetted = 0;
		try {
			// The read result is ignored; only whether the typed read throws matters.
			preferences.getInt(key, isGetted);
		} catch (Exception e) {
			return false;
		}
		return true;
	}
	/**
	 * Sets the int.
	 */
	public static boolean setInt(String key, int value) {
		initialize();
		if (key == null || !isReady()) {
			Logger2.log(Preferences.class, "set", "context or key is null.");
			return false;
		}
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(key, value);
		return editor.commit();
	}
}
