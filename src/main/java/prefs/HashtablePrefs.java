/*
 * Copies every stored key into a ParamMap, reading each value back through the typed getters.
 * Returns null when the store cannot be initialized.
 */
package prefs;

import java.util.Map;

import app.util.CollectionUtils;
import app.util.Logger2;
import app.util.ParamMap;

/**
 * The Class HashtablePrefs.
 */
public abstract class HashtablePrefs extends BooleanPrefs {

	/**
	 * Collects all stored string, int, long and boolean values.
	 */
	public static ParamMap getHashtable() {
		initialize();
		if (!isReady()) {
			Logger2.log(Preferences.class, "HashtableEX",
					"context is null.");
			return null;
		}
		
		ParamMap h = new ParamMap();
	
		Map<String, ?> all = preferences.getAll();
	
		String[] keysToStringArray = CollectionUtils.keysToStringArray(all);
	
		// Each key takes the first type that reads without throwing, tried as string, int, long,
		// then boolean; a stored float matches none and is only logged.
		for (String key : keysToStringArray) {
	
			if (StringPrefs.isString(key)) {
				h.putString(key, StringPrefs.getString(key));
			} else if (IntPrefs.isInt(key)) {
				h.putInt(key, IntPrefs.getInt(key));
			} else if (LongPrefs.isLong(key)) {
				h.putLong(key, LongPrefs.getLong(key));
			} else if (BooleanPrefs.isBoolean(key)) {
				h.putBoolean(key, BooleanPrefs.getBoolean(key));
			} else {
				Logger2.logFormat(Preferences.class, "getHashtableEX",
						"key '%s' failed.", key);
			}
		}
	
		return h;
	}
}
