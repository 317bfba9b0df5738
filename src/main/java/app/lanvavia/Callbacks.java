/*
 * Logs under the tag LanvaVia: e puts the where text before the message, and i skips null
 * messages.
 */
package app.lanvavia;

import android.util.Log;

/**
 * 広告スポットのログ出力です。null のメッセージは出力しません
 */
final class Callbacks {
	private static final String TAG = "LanvaVia";

	private Callbacks() {}

	static void e(String message, String where) {
		Log.e(TAG, where + ": " + message);
	}

	static void i(String message) {
		if (message != null) {
			Log.i(TAG, message);
		}
	}
}
