package net.jalvovia;

import app.util.FileOps;
import app.util.HandlerPost;
import app.util.ThreadRunner;

import java.io.File;

public abstract class AsyncDownloader extends HttpGetClient {
	/**
	 * Always returns true. A failed fetch reaches the callback as null.
	 */
	public boolean fetchBytesAsync(String url, HttpCallbacks.BytesCallback callback) {
		ThreadRunner.startThread(new BytesFetchTask(this, url, callback));
		return true;
	}

	public boolean fetchResponseAsync(String url, HttpCallbacks.ResponseCallback callback) {
		ThreadRunner.startThread(new ResponseFetchTask(this, url, callback));
		return true;
	}

	/**
	 * Fetches url on a thread and writes the body to path when the status is a success. The
	 * callback runs on the main thread with the file, or null when nothing was written.
	 */
	public boolean download(final String url, final String path, final HttpCallbacks.FileCallback callback) {
		ThreadRunner.startThread(new Runnable() {
			@Override
			public void run() {
				byte[] stream = fetchBytes(url);
				final File file = (stream != null && isSuccess() && FileOps.writeBytesPath(stream, path)) ? new File(path) : null;
				HandlerPost.post(new Runnable() {
					@Override
					public void run() {
						callback.onFile((HttpCallbacks) AsyncDownloader.this, file);
					}
				});
			}
		});
		return true;
	}
}
