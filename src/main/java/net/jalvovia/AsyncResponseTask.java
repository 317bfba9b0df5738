/*
 * First stage of postAsync: runs the blocking postMultipart on the worker thread. It then wraps
 * the result in an AsyncResponseRunner and hands it to RunnerScheduler, so the callback is invoked
 * by whatever RunnerScheduler runs rather than on this thread.
 */
package net.jalvovia;

import app.util.ParamMap;
import app.util.RunnerScheduler;
import app.util.ScheduledTask;

class AsyncResponseTask extends ScheduledTask {
	final AsyncHttpRequester requester;
	final String url;
	final HttpCallbacks.ResponseCallback callback;
	
	AsyncResponseTask(AsyncHttpRequester requester, String url, HttpCallbacks.ResponseCallback callback) {
		this.requester = requester;
		this.url = url;
		this.callback = callback;
	}
	
	@Override
	public void onExecute() {
		ParamMap response = requester.postMultipart(url);
		RunnerScheduler.post(new AsyncResponseRunner(this, response));
		return;
	}
}
