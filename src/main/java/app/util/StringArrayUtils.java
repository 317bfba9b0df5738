/*
 * Reverses a string array into a new array; input that StringUtils.isEmptyArray accepts is
 * returned as is.
 */
package app.util;

public abstract class StringArrayUtils extends ArraySupport {
	//  reverse
	public static String[] reverse(String[] array) {
		if (StringUtils.isEmptyArray(array)) {
			return array;
		}

		String[] out = new String[array.length];
		for (int i = 0; i < array.length; i++) {
			// Element i lands at length - 1 - i, so [a, b, c] becomes [c, b, a].
			out[array.length - 1 - i] = array[i];
		}

		return out;
	}
}
