/*
 * Records, for each key, which typed put last stored it, so JSON export can emit numbers, booleans
 * and nested JSON instead of plain strings. Each overridden put records a Class in typeMap before
 * it delegates to the parent. The remove override drops that record. toJsonObject asks
 * getTypedValue for each key's value.
 */
package app.util;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class TypedJsonMap extends ValueBase2 {
	/**
	 * A raw HashMap from key to the Class of its last typed put, so reads cast the value back to
	 * Class.
	 */
	protected HashMap typeMap = new HashMap();

	@Override
	public String putFloat(String key, float value) {
		typeMap.put(key, Float.class);
		return super.putFloat(key, value);
	}

	@Override
	public String putDouble(String key, double value) {
		typeMap.put(key, Double.class);
		return super.putDouble(key, value);
	}

	@Override
	public String putBoolean(String key, boolean value) {
		typeMap.put(key, Boolean.class);
		return super.putBoolean(key, value);
	}

	@Override
	public String putJsonArray(String key, JSONArray array) {
		typeMap.put(key, JSONArray.class);
		return super.putJsonArray(key, array);
	}

	@Override
	public JSONObject toJsonObject() {
		JSONObject map = new JSONObject();
		String[] arr = keyArray();
		for (String key : arr) {
			Object v = getTypedValue(key);
			JsonObjectWrapper.put(map, key, v);
		}
		return map;
	}

	@Override
	public String putJsonObject(String key, JSONObject obj) {
		typeMap.put(key, JSONObject.class);
		return super.putJsonObject(key, obj);
	}

	/**
	 * Keys without a record, such as those stored by putString or by putLong, which is not
	 * overridden here, come back through getValue. After putInt("n", 5), this returns getInt("n"),
	 * so the JSON holds a number.
	 */
	public Object getTypedValue(String key) {
		if (!typeMap.containsKey(key)) {
			return getValue(key);
		}
		if (((Class) typeMap.get(key)).equals(Integer.class)) {
			return getInt(key);
		} else if (((Class) typeMap.get(key)).equals(Float.class)) {
			return getFloat(key);
		} else if (((Class) typeMap.get(key)).equals(Double.class)) {
			return getDouble(key);
		} else if (((Class) typeMap.get(key)).equals(Boolean.class)) {
			return getBoolean(key);
		} else if (((Class) typeMap.get(key)).equals(JSONObject.class)) {
			return getJsonObject(key);
		} else if (((Class) typeMap.get(key)).equals(JSONArray.class)) {
			return getJsonArray(key);
		}
		return getValue(key);
	}

	@Override
	public String remove(Object key) {
		typeMap.remove(key);
		return (String) super.remove(key);
	}

	@Override
	public String putInt(String key, int value) {
		typeMap.put(key, Integer.class);
		return super.putInt(key, value);
	}
}
