package app.util;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

/**
 * Read access to a JSONArray by position, and builders of JSONArrays.
 */
public class JsonArrayWrapper {

	protected JSONArray array;

	public JsonArrayWrapper(JSONArray array) {
		this.array = array;
	}

	// a null array has no items
	public int length() {
		return array == null ? 0 : array.length();
	}

	public Object get(int index) {
		return array.opt(index);
	}

	public static JSONArray fromArray(String[] values) {
		return new JSONArray(Arrays.asList(values));
	}

	public static JSONArray fromList(List values) {
		return new JSONArray(values);
	}

	public static void addValue(JSONArray array, String value) {
		array.put(value);
	}
}
