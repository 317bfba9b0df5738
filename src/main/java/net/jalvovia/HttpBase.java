package net.jalvovia;

import app.util.EmptyUtils;
import app.util.Logger2;
import app.util.ParamMap;
import io.stream.FileStreams;
import io.stream.MultipartUpload;
import io.stream.OutputStreamUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Root of the client chain: holds the connection and the request state (method, headers, the
 * parameters in query and the files to send), opens and closes the connection, sends a POST as
 * multipart/form-data and collects the body that readBodyChunk reads chunk by chunk into buffer.
 */
public abstract class HttpBase {
	/**
	 * Checks a parsed response; ResponseValidator delegates to it.
	 */
	public interface ResponseChecker {
		public boolean isValid(ParamMap response);

		public boolean isError(ParamMap response);
	}

	protected HttpURLConnection connection = null;
	protected byte[] buffer = new byte[8192];
	/**
	 * The parameters: appended to the url by a GET, sent as form fields by a POST.
	 */
	protected ParamMap query = new ParamMap();
	/**
	 * Form field name to the path of the file sent under it.
	 */
	protected ParamMap files = new ParamMap();
	/**
	 * The host of the last connection; CookieHttpClient keeps its cookie under it.
	 */
	protected String cookieOwner = null;
	protected ResponseChecker checker = new ResponseChecker() {
		@Override
		public boolean isValid(ParamMap response) {
			return !EmptyUtils.isEmptyMap(response);
		}

		@Override
		public boolean isError(ParamMap response) {
			return !isValid(response) || !response.getBoolean("result");
		}
	};

	private final Map<String, String> headers = new LinkedHashMap<String, String>();
	private String method = "GET";
	private boolean gzipEnabled = false;
	private boolean connected = false;
	private String url = null;
	private byte[] body = null;

	protected abstract void onConnect();

	protected abstract void onRead();

	protected abstract void onDisconnect();

	/**
	 * Reads one chunk into buffer; -1 once nothing more can be read (HttpResponseBase).
	 */
	public abstract long readBodyChunk();

	public void setHeader(String name, String value) {
		headers.put(name, value);
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public void setParams(ParamMap params) {
		query = params;
	}

	public void setFiles(ParamMap files) {
		this.files = files;
	}

	public void setGzipEnabled(boolean enabled) {
		gzipEnabled = enabled;
	}

	/**
	 * The url of the last connect, query string included.
	 */
	public String getUrl() {
		return url;
	}

	public boolean isConnected() {
		return connected;
	}

	/**
	 * Opens the connection with the method and headers set so far. A POST gets its output
	 * enabled, so its body can be written after this returns.
	 */
	public boolean connect(String url) {
		this.url = url;
		try {
			URL location = new URL(url);
			connection = (HttpURLConnection) location.openConnection();
			cookieOwner = location.getHost();
		} catch (Exception e) {
			Logger2.logError(this, "connect", "failed to open '%s'.", url);
			return false;
		}

		HttpConnectionUtil.setRequestMethod(connection, method);
		connection.setDoOutput("POST".equals(method));
		if (gzipEnabled)
			connection.setRequestProperty("Accept-Encoding", "gzip");
		for (Map.Entry<String, String> header : headers.entrySet())
			connection.setRequestProperty(header.getKey(), header.getValue());

		if (!HttpConnectionUtil.connect(connection)) {
			Logger2.logError(this, "connect", "failed to connect '%s'.", url);
			return false;
		}

		connected = true;
		onConnect();
		return true;
	}

	/**
	 * The connection object is kept, so status and headers stay readable afterwards.
	 */
	public boolean disconnect() {
		if (!connected)
			return false;

		connected = false;
		onDisconnect();
		return HttpConnectionUtil.disconnect(connection);
	}

	/**
	 * Reads the whole body, an error body as well, into getBody. False when there is no stream.
	 */
	public boolean readResponse() {
		body = null;
		if (!isConnected() || !HttpConnectionUtil.hasAnyStream(connection))
			return false;

		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		long size;
		while ((size = readBodyChunk()) >= 0)
			stream.write(buffer, 0, (int) size);

		body = stream.toByteArray();
		onRead();
		return true;
	}

	public byte[] getBody() {
		return body;
	}

	/**
	 * POSTs query and files to url as multipart/form-data and parses the reply. Returns null if
	 * connecting, sending or reading fails.
	 */
	public ParamMap postMultipart(String url) {
		String boundary = String.format("----HttpBase%d", System.currentTimeMillis());
		setMethod("POST");
		setHeader("Content-Type", "multipart/form-data; boundary=" + boundary);
		if (!connect(url)) {
			return null;
		}

		if (!writeMultipart(boundary) || !readResponse()) {
			Logger2.logError(this, "post", "failed to send or read.");
			disconnect();
			return null;
		}

		disconnect();
		return new ParamMap(getBody());
	}

	protected boolean writeMultipart(String boundary) {
		OutputStream out = HttpConnectionUtil.getOutputStream(connection);
		if (out == null)
			return false;

		boolean written = true;
		for (String key : query.keyArray())
			written &= FileStreams.copy(new MultipartUpload(key, query.getValue(key), boundary), out) >= 0;
		for (String key : files.keyArray()) {
			try (MultipartUpload part = new MultipartUpload(key, new File(files.getValue(key)), boundary)) {
				written &= FileStreams.copy(part, out) >= 0;
			} catch (IOException e) {
				Logger2.logError(this, "post", "failed to close '%s'.", key);
			}
		}
		written &= FileStreams.copy(new MultipartUpload(boundary), out) >= 0;
		return OutputStreamUtils.close(out) && written;
	}
}
