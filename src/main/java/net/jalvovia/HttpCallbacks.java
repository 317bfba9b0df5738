/*
 * Declares the three callback shapes the async helpers use. Each one receives the client that ran
 * the request plus its result, which the shown fetch paths pass as null on failure.
 */
package net.jalvovia;

import app.util.ParamMap;

import java.io.File;

public abstract class HttpCallbacks extends HttpSessionBase {
	public interface ResponseCallback {
		public void onResponse(HttpCallbacks caller, ParamMap response);
	}

	public interface BytesCallback {
		public void onBytes(HttpCallbacks caller, byte[] stream);
	}
	
	public interface FileCallback {
		public void onFile(HttpCallbacks caller, File file);
	}
}
