package app.util;

import android.content.Intent;
import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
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
		if (MapChecks.isEmptyMap(source)) {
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
			this.setString(key, val);
		}
	}
	
	public ParamMap(Intent source) {
		loadIntent(source);
	}
	
	public ParamMap(Bundle bundle) {
		loadBundle(bundle);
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
			this.setString(key, (String) val);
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
			this.setString(key,
					JsonArrayWrapper.fromArray((String[]) val).toString());
			return true;
		}

		// put as JSONArray
		if (val instanceof List) {
			this.setString(key,
					JsonArrayWrapper.fromList((List) val).toString());
			return true;
		}

		// Unsupported types, null included, are logged and return false without storing anything.
		AppLog.error(this, "set", "failed to set key '%s' val '%s'.", key, val);

		return false;

	}
	
}
