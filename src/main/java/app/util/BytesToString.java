/*
 * Decodes bytes with the platform default charset; null input gives null.
 */
package app.util;

public abstract class BytesToString extends RegexUtils {
	public static String toStringUtf(byte[] bytes) {
		if (bytes == null) {
			return null;
		}

		return new String(bytes, 0, bytes.length);
	}
}
