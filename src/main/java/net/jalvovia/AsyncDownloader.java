package net.jalvovia;

import app.util.TaskExecutor;

public abstract class AsyncDownloader extends HttpGetClient {
	/**
	 * Always returns true. A failed fetch reaches the callback as null.
	 */
	public boolean fetchBytesAsync(String url, HttpCallbacks.BytesCallback callback) {
		TaskExecutor.execute(new BytesFetchTask(this, url, callback));
		return true;
	}

	public boolean fetchResponseAsync(String url, HttpCallbacks.ResponseCallback callback) {
		TaskExecutor.execute(new ResponseFetchTask(this, url, callback));
		return true;
	}
}
