package app.util;

import org.json.JSONObject;

/**
 * read/write map, as a special array-like map
 */
public abstract class JsonObjectMap extends JsonArrayMap {
	// --- get ---

	/**
	 * get jsonobject by key
	 *
	 * @param key
	 */
	public JSONObject getJsonObject(String key) {
		return getMap(key).toJsonObject();
	}

	/**
	 * Each subclass decides how values are typed in the JSON output.
	 */
	public abstract JSONObject toJsonObject();

	/**
	 * get map as json string
	 *
	 * @return
	 */
	public String toJsonString() {
		JSONObject map = toJsonObject();
		// A null from toJsonObject is returned as null, not as an empty string.
		if (map == null) {
			return null;
		}
		return map.toString();
	}

	// --- set ---

	/**
	 * put json object at position
	 *
	 * @param i
	 * @param obj
	 * @return
	 */
	public String putJsonObjectAt(int i, JSONObject obj) {
		// The position becomes a decimal string key, e.g. 2 becomes "2".
		return putJsonObject(String.format("%d", i), obj);
	}

	/**
	 * set json object by key
	 *
	 * @param key
	 * @param obj
	 * @return
	 */
	public String putJsonObject(String key, JSONObject obj) {
		return putMapByKey(key, new ParamMap(obj));
	}
}
