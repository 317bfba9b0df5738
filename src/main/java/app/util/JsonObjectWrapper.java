package app.util;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Read access to a JSONObject by key, and a put that does not throw.
 */
public class JsonObjectWrapper {

	protected JSONObject object;

	public JsonObjectWrapper(JSONObject object) {
		this.object = object;
	}

	// a null object has no keys
	public String[] keyArray() {
		ArrayList<String> keys = new ArrayList<String>();
		if (object != null) {
			for (Iterator<String> it = object.keys(); it.hasNext();) {
				keys.add(it.next());
			}
		}
		return keys.toArray(new String[0]);
	}

	public Object get(String key) {
		return object.opt(key);
	}

	public static boolean put(JSONObject object, String key, Object value) {
		try {
			object.put(key, value);
			return true;
		} catch (JSONException e) {
			Logger2.warn(JsonObjectWrapper.class, "put", "failed to put key '%s'.", key);
			return false;
		}
	}
}
