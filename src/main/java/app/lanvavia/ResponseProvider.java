/*
 * Static helpers only; the private constructor blocks instances. A JSONException from put is
 * rethrown as an unchecked IllegalStateException, so callers need no checked handling.
 */
package app.lanvavia;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 広告ビューへ渡す応答の雛形を作ります
 */
final class ResponseProvider {
	private ResponseProvider() {}

	/**
	 * 空の "result" オブジェクトだけを持つ応答を返します。"status" は呼び出し側が最後に設定します
	 */
	static JSONObject getBaseResponse() {
		JSONObject response = new JSONObject();
		try {
			response.put("result", new JSONObject());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return response;
	}
}
