/*
 * Background half of fetchBytesAsync. It does a blocking fetchBytes, which returns null if connect
 * or read fails, then posts a BytesCallbackRunner through HandlerPost so the callback receives the
 * bytes outside this worker thread.
 */
package net.jalvovia;

import app.util.HandlerPost;
import app.util.ScheduledTask;

class BytesFetchTask extends ScheduledTask {
	final AsyncDownloader downloader;
	final String url;
	final HttpCallbacks.BytesCallback callback;
	
	BytesFetchTask(AsyncDownloader downloader, String url, HttpCallbacks.BytesCallback callback) {
		this.downloader = downloader;
		this.url = url;
		this.callback = callback;
	}
	
	@Override
	public void onExecute() {
		byte[] stream = downloader.fetchBytes(url);
		HandlerPost.post(new BytesCallbackRunner(this, stream));
		return;
	}	
}
