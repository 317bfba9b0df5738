/*
 * Background half of fetchResponseAsync. fetchResponse blocks for the download and the parsing and
 * returns null if no body was read. The result is posted through HandlerPost in a
 * ResponseCallbackRunner, so the callback runs where HandlerPost delivers it rather than on this
 * worker thread.
 */
package net.jalvovia;

import app.util.HandlerPost;
import app.util.ParamMap;
import app.util.ScheduledTask;

class ResponseFetchTask extends ScheduledTask {
	final AsyncDownloader downloader;
	final String url;
	final HttpCallbacks.ResponseCallback callback;
	
	ResponseFetchTask(AsyncDownloader downloader, String url, HttpCallbacks.ResponseCallback callback) {
		this.downloader = downloader;
		this.url = url;
		this.callback = callback;
	}
	
	@Override
	public void onExecute() {
		ParamMap response = downloader.fetchResponse(url);
		HandlerPost.post(new ResponseCallbackRunner(this, response));
		return;
	}	
}
