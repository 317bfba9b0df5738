/*
 * Holds a key-value map and builds a new org.json JSONObject from it on each toJson call.
 */
package app.lanvavia;

import java.util.Map;

import org.json.JSONObject;

/**
 * アイコン広告の表示パラメータです
 */
final class IconParams {
	private final Map<String, Object> params;

	IconParams(Map<String, Object> params) {
		this.params = params;
	}

	JSONObject toJson() {
		return new JSONObject(params);
	}
}
