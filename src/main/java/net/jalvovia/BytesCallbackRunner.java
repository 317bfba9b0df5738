/*
 * Runnable posted by BytesFetchTask through HandlerPost; it hands the fetched bytes to the
 * callback, or null when the fetch failed.
 */
package net.jalvovia;

class BytesCallbackRunner implements Runnable {
	final BytesFetchTask task;
	final byte[] stream;
	
	BytesCallbackRunner(BytesFetchTask task, byte[] stream) {
		this.task = task;
		this.stream = stream;
	}

	@Override
	public void run() {
		task.callback.onBytes((HttpCallbacks)task.downloader, stream);
	}	
}
