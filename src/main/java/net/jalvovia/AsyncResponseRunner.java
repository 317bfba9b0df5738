/*
 * Second stage of postAsync: holds the response AsyncResponseTask obtained and, when executed,
 * passes it together with the requester to the callback.
 */
package net.jalvovia;

import app.util.ParamMap;
import app.util.ScheduledTask;

class AsyncResponseRunner extends ScheduledTask {
	final AsyncResponseTask task;
	final ParamMap response;
	
	AsyncResponseRunner(AsyncResponseTask task, ParamMap response) {
		this.task = task;
		this.response = response;
	}
	
	@Override
	public void onExecute() {
		task.callback.onResponse((HttpCallbacks)task.requester, response);
		return;
	}	
}
