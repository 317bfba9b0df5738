package prefs;

import android.content.SharedPreferences;

import java.util.Map;

import app.util.Logger2;
import app.util.ParamMap;
import app.util.StringUtils;

/**
 * The Class Preferences.
 */
public abstract class Preferences extends PrefsFacade {

	/**
	 * Checks whether the key is stored.
	 * 
	 * @param key
	 *            the key
	 * @return true, if successful
	 */
	public static boolean contains(String key) {
		// Every call runs initialize first, so callers need not set up the store; once it is ready
		// this does nothing.
		initialize();
		if (key == null || !isReady()) {
			Logger2.log(Preferences.class, "has",
					"context or key is null.");
			return false;
		}
		// getAll is needed because a typed read cannot tell a missing key from one holding the
		// default value.
		Map<String, ?> all = preferences.getAll();
	
		if (all == null) {
			Logger2.log(Preferences.class, "has",
					"fetch all preference keys failed.");
			return false;
		}
	
		return all.containsKey(key);
	}

	/**
	 * Removes the key.
	 * 
	 * @param key
	 *            the key
	 * @return true, if successful
	 */
	public static boolean remove(String key) {
		initialize();
	
		if (key == null || !isReady()) {
			Logger2.log(Preferences.class, "remove",
					"context or key is null.");
			return false;
		}
	
		SharedPreferences.Editor editor = preferences.edit();
		editor.remove(key);
		return editor.commit();
	}

	public static boolean clear() {
		initialize();
		if (!isReady()) {
			Logger2.log(Preferences.class, "clear",
					"context is null.");
			return false;
		}
		String[] keys = preferences.getAll().keySet().toArray(new String[0]);
	
		// Keys are removed one commit at a time and a failed remove is ignored, so once the store
		// is ready the result is always true.
		for (String key : keys) {
			remove(key);
		}
	
		return true;
	}

	public static boolean isEmptyValue(String key) {
		if (!contains(key)) {
			return true;
		}
	
		// A missing key and an empty string both count as empty; other stored types are converted
		// by getString first.
		return StringUtils.isEmpty(StringPrefs.getString(key));
	}

	public static String[] keys() {
	
		ParamMap hashtable = HashtablePrefs.getHashtable();
		// getHashtable gives null while the store is not ready, and then there are no keys.
		if (hashtable == null) {
			return new String[0];
		}
		return hashtable.keyArray();
	}
}
