package net.jalvovia;

import app.util.TaskExecutor;

public abstract class AsyncHttpRequester extends FlashBaseView {
	/**
	 * Always returns true; the outcome arrives only through the callback.
	 */
	public boolean fetchAsync(String url, HttpCallbacks.ResponseCallback callback) {
		TaskExecutor.execute(new AsyncResponseTask(this, url, callback));
		return true;
	}
}
