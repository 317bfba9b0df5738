/*
 * Copies map entries into Intent extras and reads Bundle extras back into the map. Writing puts
 * each value as a String extra. Reading keeps strings, ints, longs, floats, doubles and booleans
 * through the matching typed put methods. It stores dates as formatted text, and it logs any other
 * type, or a null value, without storing it.
 */
package app.util;

import android.content.Intent;
import android.os.Bundle;

import java.util.Date;
import java.util.Set;

public abstract class IntentExtrasMap extends TypedMap {

	public Intent toIntent() {
		return fillIntent(new Intent());
	}

	/**
	 * fill extras to intent
	 *
	 * @param intent
	 * @return
	 */
	public Intent fillIntent(Intent intent) {
		String[] keys = (String[]) this.keySet().toArray(new String[]{});
		for (String key : keys) {
			// The cast requires every stored value to be a String, so each extra written here is a
			// String extra.
			intent.putExtra(key, (String) get(key));
		}
		return intent;
	}

	/**
	 * read extras from intent
	 *
	 * @param intent
	 * @return
	 */
	public boolean fromIntent(Intent intent) {
		if (intent == null) {
			return false;
		}
		return fromBundle(intent.getExtras());
	}

	/**
	 * read extras from bundle
	 *
	 * @param bundle
	 * @return
	 */
	public boolean fromBundle(Bundle bundle) {
		if (bundle == null) {
			return false;
		}
		Set<String> set = bundle.keySet();
		if (set == null) {
			return false;
		}
		String[] keys = set.toArray(new String[]{});
		for (String key : keys) {
			Object obj = bundle.get(key);
			if (obj instanceof String) {
				putString(key, bundle.getString(key));
			} else if (obj instanceof Integer) {
				putInt(key, bundle.getInt(key));
			} else if (obj instanceof Long) {
				putLong(key, bundle.getLong(key));
			} else if (obj instanceof Float) {
				putFloat(key, bundle.getFloat(key));
			} else if (obj instanceof Double) {
				putDouble(key, bundle.getDouble(key));
			} else if (obj instanceof Boolean) {
				putBoolean(key, bundle.getBoolean(key));
			} else if (obj instanceof Date) {
				// The Date is not kept as an object but as the text from DateUtils.formatDate.
				putString(key, DateUtils.formatDate((Date) obj));
			} else {
				Logger2.warnField(this, "set", "key '%s', class '%s' is not available.", key, obj == null ? null : obj.getClass());
			}
		}
		// Skipped keys do not change the result; false comes only from a missing bundle or key
		// set.
		return true;
	}

}
