package app.util;

import org.json.JSONArray;

/**
 * read/write map, as a special array-like map
 */
public abstract class JsonArrayMap extends MapStoreExt {
	// --- get ---

	/**
	 * get map as JSONArray
	 *
	 * @return
	 */
	public JSONArray toJsonArray() {
		JSONArray array = new JSONArray();
		// Values are added in keyArray order and the keys are dropped, so only positions survive.
		String[] keys = keyArray();
		for (String key : keys) {
			JsonArrayWrapper.addValue(array, getValue(key));
		}
		return array;
	}

	/**
	 * get jsonarray obj by key
	 *
	 * @param key
	 */
	public JSONArray getJsonArray(String key) {
		return getMap(key).toJsonArray();
	}

	/**
	 * get jsonarray as string by key
	 *
	 * @param key
	 * @return
	 */
	public String getJsonArrayString(String key) {
		JSONArray array = getMap(key).toJsonArray();
		if (array == null) {
			return null;
		}
		return array.toString();
	}

	// --- set ---

	/**
	 * put json array at position
	 *
	 * @param i
	 * @param array
	 * @return
	 */
	public String putJsonArrayAt(int i, JSONArray array) {
		// The position becomes a decimal string key, e.g. index 3 becomes key "3".
		return putJsonArray(String.format("%d", i), array);
	}

	/**
	 * set json array object by key
	 *
	 * @param key
	 * @param array
	 * @return
	 */
	public String putJsonArray(String key, JSONArray array) {
		// The array is wrapped in a ParamMap and stored under the key.
		return putMapByKey(key, new ParamMap(array));
	}
}
