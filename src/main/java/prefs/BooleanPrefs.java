/*
 * Reads and writes boolean preferences in the shared static store, initializing it at the start of
 * every call. A read of a value stored under another type converts it, using the is* probes and
 * getters of the string and numeric classes, which convert back the same way.
 */
package prefs;

import android.content.SharedPreferences;

import app.util.Logger2;

/**
 * The Class BooleanPrefs.
 */
public abstract class BooleanPrefs extends FloatPrefs {
	
	/**
	 * Gets the boolean, false if missing.
	 */
	public static boolean getBoolean(String key) {
		return getBoolean(key, false);
	}

	/**
	 * Gets the boolean, converting values stored with another type.
	 */
	public static boolean getBoolean(String key, boolean defaultValue) {
		initialize();
		if (key == null || !isReady()) {
			Logger2.log(Preferences.class, "getBoolean",
					"context or key is null.");
			return defaultValue;
		}
	
		// Unlike the int getter, a missing key returns defaultValue before any read or conversion
		// is tried.
		boolean has = Preferences.contains(key);
	
		if (!has) {
			return defaultValue;
		}
	
		try {
			return preferences.getBoolean(key, defaultValue);
		} catch (Exception e) {
	
			// Strings go through Boolean.parseBoolean, so only "true" in any letter case gives
			// true; numbers give true when nonzero, e.g. a stored int 2 gives true.
			if (StringPrefs.isString(key)) {
				return Boolean.parseBoolean(StringPrefs.getString(key));
			}
	
			if (IntPrefs.isInt(key)) {
				return IntPrefs.getInt(key) != 0;
			}
	
			if (LongPrefs.isLong(key)) {
				return LongPrefs.getLong(key) != 0;
			}
	
			if (FloatPrefs.isFloat(key)) {
				return FloatPrefs.getFloat(key) != 0;
			}
	
			return defaultValue;
		}
	}

	/**
	 * Checks whether the stored value is a boolean.
	 */
	public static boolean isBoolean(String key) {
		initialize();
		if (key == null || !isReady()) {
			Logger2.log(Preferences.class, "isBoolean", "context or key is null.");
			return false;
		}
	
		// Only whether the typed read throws matters; a missing key returns the default without
		// throwing, so it also reports true.
		boolean isGetted = false;
		try {
			preferences.getBoolean(key, isGetted);
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	 * Sets the boolean.
	 */
	public static boolean setBoolean(String key, boolean value) {
		initialize();
		if (key == null || !isReady()) {
			Logger2.log(Preferences.class, "set", "context or key is null.");
			return false;
		}
	
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(key, value);
		return editor.commit();
	}
}
