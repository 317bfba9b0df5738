package app.util;

import util.math.IntParser;

public abstract class LongValueMap extends PreferenceStore {
	/**
	 * get preference by key
	 *
	 * @param key
	 * @return
	 */
	public long getLong(String key) {
		return getLong(key, 0);
	}

	/**
	 * get preference by key
	 *
	 * @param key
	 * @param defaultValue
	 * @return
	 */
	public long getLong(String key, long defaultValue) {
		// Empty or non-numeric text falls back to the default, so 0 can mean missing or a stored
		// zero.
		if (isEmptyValue(key)) {
			return defaultValue;
		}
		if (!IntParser.isLong((String) get(key))) {
			return defaultValue;
		}
		return IntParser.parseLong((String) get(key));
	}

	/**
	 * put long value by key
	 *
	 * @param key
	 * @param value
	 * @return
	 */
	public String putLong(String key, long value) {
		// Stored as decimal text, e.g. 42L becomes "42".
		return putValue(key, String.format("%d", value));
	}
}
