package app.util;

import android.content.Intent;
import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParamMap extends ParamMapBase {
	// constructor
	public ParamMap() {
		
	}
	
	// string map as parameters
	public ParamMap(String[] array) {
		this.putAll(array);
	}
	
	
	// copy constructor
	public ParamMap(ParamMap source) {
		if (EmptyUtils.isEmptyMap(source)) {
			return;
		}

		for (String key : source.keyArray()) {
			String val = (String) source.get(key);
			this.putString(key, val);
		}
	}

	public ParamMap(Map source) {
		if (source == null) {
			return;
		}

		// Values must be Strings, or the cast throws ClassCastException.
		for (String key : ((Set<String>) source.keySet())) {
			String val = (String) source.get(key);
			this.putString(key, val);
		}
	}
	
	public ParamMap(Intent source) {
		fromIntent(source);
	}
	
	public ParamMap(Bundle bundle) {
		fromBundle(bundle);
	}

	// json array as param map
	public ParamMap(JSONArray array) {
		loadJsonArray(new JsonArrayWrapper(array));
	}
	
	// constructor from json object
	public ParamMap(JSONObject params) {
		loadJsonObject(new JsonObjectWrapper(params));
	}

	// constructor byte array as text
	public ParamMap(byte[] json) {
		// Decodes with the platform default charset; a null array throws.
		this(new String(json, 0, json.length));
	}

	// constructor from string
	public ParamMap(String jsonString) {
		loadString(jsonString);
	}
	
	/**
	 * JSON text is loaded by its keys, an array by the positions "0", "1", ...; any other text as
	 * a query string, e.g. "a=1&b=2".
	 */
	public boolean loadString(String string) {
		try {
			if (JsonCheck.isJsonArrayText(string)) {
				return loadJsonArray(new JsonArrayWrapper(new JSONArray(string)));
			}
			if (JsonCheck.isJsonObjectText(string)) {
				return loadJsonObject(new JsonObjectWrapper(new JSONObject(string)));
			}
		} catch (JSONException e) {
			return false;
		}
		return parseQueryString(string);
	}

	public boolean loadJsonObject(JsonObjectWrapper json) {
		for (String key : json.keyArray()) {
			putJsonValue(key, json.get(key));
		}
		return true;
	}

	public boolean loadJsonArray(JsonArrayWrapper json) {
		for (int i = 0; i < json.length(); i++) {
			putJsonValue(String.format("%d", i), json.get(i));
		}
		return true;
	}

	// Nested objects and arrays keep their JSON type; a JSON null is stored as "".
	protected boolean putJsonValue(String key, Object val) {
		if (val instanceof JSONObject) {
			this.putJsonObject(key, (JSONObject) val);
			return true;
		}
		if (val instanceof JSONArray) {
			this.putJsonArray(key, (JSONArray) val);
			return true;
		}
		if (val == null || JSONObject.NULL.equals(val)) {
			this.putString(key, "");
			return true;
		}
		return putValue(key, val);
	}

	// the map as JSON object text, which loadString reads back
	public String toParamString() {
		return toJsonString();
	}

	public Bundle toBundle() {
		Bundle bundle = new Bundle();
		String[] keys = keyArray();
		// Keeps keyArray order; every value goes into the bundle as a string.
		for(String key : keys)
			bundle.putString(key, getValue(key));

		return bundle;
	}

	/**
	 * Types are checked in order and the first match wins; boxed numbers keep their own setters.
	 */
	public boolean putValue(String key, Object val) {

		if (val instanceof String) {
			this.putString(key, (String) val);
			return true;
		}

		if (val instanceof Boolean) {
			this.putBoolean(key, (Boolean) val);
			return true;
		}

		if (val instanceof Integer) {
			this.putInt(key, (Integer) val);
			return true;
		}

		if (val instanceof Long) {
			this.putLong(key, (Long) val);
			return true;
		}

		if (val instanceof Float) {
			this.putFloat(key, (Float) val);
			return true;
		}

		if (val instanceof Double) {
			this.putDouble(key, (Double) val);
			return true;
		}

		// string array stored as JSON array text
		if (val instanceof String[]) {
			this.putString(key,
					JsonArrayWrapper.fromArray((String[]) val).toString());
			return true;
		}

		// put as JSONArray
		if (val instanceof List) {
			this.putString(key,
					JsonArrayWrapper.fromList((List) val).toString());
			return true;
		}

		// Unsupported types, null included, are logged and return false without storing anything.
		Logger2.error(this, "set", "failed to set key '%s' val '%s'.", key, val);

		return false;

	}
	
}
