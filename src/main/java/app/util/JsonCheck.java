/*
 * Tests whether text or bytes parse as JSON by constructing org.json arrays or objects and
 * treating any exception as "not JSON". The Object variants check only the runtime type.
 */
package app.util;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class JsonCheck {
		public static boolean isJsonText(String string) {
			// Array parsing is tried first; text that parses as neither gives false.
			return isJsonArrayText(string) || isJsonObjectText(string);
		}
		
		public static boolean isJsonBytes(byte[] bytes) {
			if (bytes == null)
				return false;
			// The bytes are decoded with the platform default charset before parsing.
			return isJsonText(new String(bytes, 0, bytes.length));
		}
		
		public static boolean isJsonArray(Object val) {
			return val instanceof JSONArray;
		}

		public static boolean isJsonArrayText(String string) {
			boolean isArray = false;
			try {
				new JSONArray(string);
				isArray = true;
			} catch (Exception e) {

			}

			return isArray;
		}

		public static boolean isJsonObject(Object val) {
			return val instanceof JSONObject;
		}

		public static boolean isJsonObjectText(String string) {
			boolean succ = true;
			try {
				new JSONObject(string);
			} catch (Exception e) {
				succ = false;
			}
			return succ;
		}
}
