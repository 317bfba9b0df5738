/*
 * Runs postMultipart for url on a new thread through AsyncResponseTask; the return value is always
 * true, whatever the request's outcome.
 */
package net.jalvovia;

import app.util.ThreadRunner;

public abstract class AsyncHttpRequester extends HttpResponseBase {
	public boolean postAsync(String url, HttpCallbacks.ResponseCallback callback) {
		ThreadRunner.startThread(new AsyncResponseTask(this, url, callback));
		return true;
	}
}
