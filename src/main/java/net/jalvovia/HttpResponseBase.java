package net.jalvovia;

import app.util.Logger2;
import io.stream.InputStreamUtils;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Response side of the client: works on the inherited connection and buffer. bytesRead adds up the
 * body bytes over all readBodyChunk calls and is logged once the stream ends.
 */
public abstract class HttpResponseBase extends ResponseValidator {
	protected long bytesRead = 0;

	/**
	 * Yields 0 when the code cannot be read, so isSuccess is then false.
	 */
	public int getStatusCode() {
		return HttpConnectionUtil.getResponseCode(connection);
	}

	public String getHeader(String name) {
		return connection.getHeaderField(name);
	}

	protected boolean hasHeader(String name) {
		Map<String, List<String>> headers = connection.getHeaderFields();
		if (headers == null)
			return false;

		return (headers.containsKey(name));
	}

	public boolean isSuccess() {
		int status = getStatusCode();
        return (status >= 200 && status < 300);
	}

	/**
	 * Reads one chunk and returns its size. Returns -1 when not connected, when there is no
	 * stream, or when readChunk reports a negative result, so callers loop until -1.
	 */
	public long readBodyChunk() {
		if (!isConnected())
			return -1;

		if (!HttpConnectionUtil.hasAnyStream(connection))
			return -1;
		
		InputStream stream = HttpConnectionUtil.getStream(connection);
		if (stream == null) {
			Logger2.logError(this, "read", "failed to get input stream.");
			return -1;
		}

		long result = InputStreamUtils.readChunk(stream, buffer);
		if (result < 0) {
			Logger2.logInfo(this, "read", "total '%d' bytes received.", bytesRead);
			return -1;
		}

		bytesRead += result;
		return result;
	}	
}
