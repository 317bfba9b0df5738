package net.jalvovia;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Cookies of this process, one per host: CookieHttpClient saves the last Set-Cookie under the
 * host it connected to and sends it again to any url on that host.
 */
public abstract class CookieStore {
	private static final Map<String, String> cookies = new HashMap<String, String>();

	/**
	 * Null when nothing is saved for the url's host or the url cannot be parsed.
	 */
	public static synchronized String getCookie(String url) {
		try {
			return cookies.get(new URL(url).getHost());
		} catch (Exception e) {
			return null;
		}
	}

	public static synchronized void saveCookie(String owner, String cookie) {
		cookies.put(owner, cookie);
	}
}
