/*
 * Runnable posted by ResponseFetchTask through HandlerPost; it gives the callback the parsed
 * response, or null when no body was fetched.
 */
package net.jalvovia;

import app.util.ParamMap;

class ResponseCallbackRunner implements Runnable {
	final ResponseFetchTask task;
	final ParamMap response;

	ResponseCallbackRunner(ResponseFetchTask task, ParamMap response) {
		this.task = task;
		this.response = response;
	}

	@Override
	public void run() {
		task.callback.onResponse((HttpCallbacks)task.downloader, response);
	}
}
