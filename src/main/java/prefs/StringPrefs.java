/*
 * Reads and writes string preferences in the shared static store. getString returns the stored
 * string or, when another type is stored, its text form, found through the is* probes of the
 * numeric and boolean classes, which in turn call back into isString and getString.
 */
package prefs;

import android.content.SharedPreferences;

import app.util.Logger2;

public abstract class StringPrefs extends ContextPrefs {
	
	/**
	 * Gets the string, null if missing.
	 */
	public static String getString(String key) {
		return getString(key, null);
	}

	/**
	 * Gets the string, converting values stored with another type.
	 */
	public static String getString(String key, String defaultValue) {
	
		initialize();
		// When not ready, execution goes on: the read on the null store throws, every probe
		// reports false, and defaultValue is returned.
		if (!isReady()) {
			Logger2.log(Preferences.class, "getString", "preference is not ready.");
		} else if(key == null){
			Logger2.log(Preferences.class, "getString", "key is null.");
			return defaultValue;
		}
	
		 
		try{
			return preferences.getString(key, defaultValue);
		}
		catch(Exception e)
		{
		 
		// Conversion order is int, long, float, boolean, e.g. a stored int 42 gives "42" and a
		// stored true gives "true".
		if(IntPrefs.isInt(key))
		{
			return String.valueOf(IntPrefs.getInt(key));
		}
		
		if(LongPrefs.isLong(key))
		{
			return String.valueOf(LongPrefs.getLong(key));
		}
		
		if(FloatPrefs.isFloat(key))
		{
			return String.valueOf(FloatPrefs.getFloat(key));
		}
		if(isString(key))
		{
			return String.valueOf(getString(key));
		}
		 
		if(BooleanPrefs.isBoolean(key))
		{
			return String.valueOf(BooleanPrefs.getBoolean(key));
		}

		return defaultValue;
		}
	
		
	}

	/**
	 * Checks whether the stored value is a string.
	 */
	public static boolean isString(String key) {
		initialize();
		if (key == null || !isReady()) {
			Logger2.log(Preferences.class, "isString", "context or key is null.");
			return false;
		}
	
		String isGetted = null;
		try {
	
			preferences.getString(key, isGetted);
		} catch (Exception e) {
			return false;
		}
	
		return true;
	}

	/**
	 * Sets the string.
	 */
	public static boolean setString(String key, String value) {
		initialize();
		// A null value is refused here rather than stored.
		if (key == null || value == null || !isReady()) {
			Logger2.log(Preferences.class, "set", "context or key is null.");
			return false;
		}
	
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, value);
		return editor.commit();
	}
}
