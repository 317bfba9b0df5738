/*
 * Wraps HttpURLConnection calls so that no exception escapes. Each failure turns into false, null
 * or 0, letting callers test a result instead of catching. The stream helpers pair up: getStream
 * and hasAnyStream try the normal input stream first and fall back to the error stream.
 */
package net.jalvovia;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public abstract class HttpConnectionUtil {
	public static boolean connect(HttpURLConnection connection) {
		try {
			connection.connect();
			return true;

		} catch (Exception e) {
			return false;
		}
	}

	public static boolean disconnect(HttpURLConnection connection) {
		try {
			connection.disconnect();
			return true;

		} catch (Exception e) {
			return false;
		}
	}

	public static InputStream getErrorStream(HttpURLConnection connection) {
		try {
			return connection.getErrorStream();
			
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * getInputStream throws for error statuses such as 404, so hasInputStream is false there. The
	 * error stream, which holds the server's error body, is returned instead.
	 */
	public static InputStream getStream(HttpURLConnection connection) {
		if (hasInputStream(connection))
			return getInputStream(connection);
		else
			return getErrorStream(connection);
	}
	
	public static InputStream getInputStream(HttpURLConnection connection) {
		try {
			return connection.getInputStream();
			
		} catch (Exception e) {
			return null;
		}
	}

	public static OutputStream getOutputStream(HttpURLConnection connection) {
		try {
			return connection.getOutputStream();
			
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 0 is never a real HTTP status, so it marks that no response code could be read. isSuccess
	 * treats it as failure because it is below 200.
	 */
	public static int getResponseCode(HttpURLConnection connection) {
		try {
			return connection.getResponseCode();
			
		} catch (Exception e) {
			return 0;
		}
	}

	public static boolean hasErrorStream(HttpURLConnection connection) {
		try {
			InputStream stream = connection.getErrorStream();
			return (stream != null);

		} catch (Exception e) {
			return false;
		}
	}

	public static boolean hasAnyStream(HttpURLConnection connection) {
		if (hasInputStream(connection))
			return true;
		else
			return hasErrorStream(connection);
	}

	public static boolean hasInputStream(HttpURLConnection connection) {
		try {
			InputStream stream = connection.getInputStream();
			return (stream != null);

		} catch (Exception e) {
			return false;
		}
	}

	public static boolean setRequestMethod(HttpURLConnection connection, String method) {
		try {
			connection.setRequestMethod(method);
			return true;
			
		} catch (Exception e) {
			return false;
		}
	}
}
