package app.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Formatting helpers; the regex and equality helpers are inherited.
 */
public abstract class StringFormatter extends StringEqualityExt {

	public static String format(String format, Object... args) {
		return String.format(format, args);
	}

	// UTF-8 form encoding, e.g. "a b&c" gives "a+b%26c"
	public static String urlEncode(String string) {
		try {
			return URLEncoder.encode(string, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return null;
		}
	}

	// length characters from start, e.g. ("abcd", 1, 2) gives "bc"
	public static String substring(String string, int start, int length) {
		return string.substring(start, start + length);
	}
}
