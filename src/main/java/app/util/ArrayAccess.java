/*
 * Bounds-checked reads from int arrays, lists and string arrays. Each plain accessor delegates to
 * its Or variant with a default of 0 or null, and that variant returns the default instead of
 * throwing for a null container or an out-of-range index.
 */
package app.util;

import java.util.List;

public abstract class ArrayAccess extends ArrayHelper {
	// intAt
	// intAtOr
	public static int intAt(int[] list, int pos) {
		return intAtOr(list, pos, 0);
	}
	
	public static int intAtOr(int[] list, int pos, int defaultInt) {
		if (list == null) {
			return defaultInt;
		}

		// With length 3, index 3 fails pos > 2, so the default is returned.
		if (pos < 0 || pos > list.length - 1) {
			return defaultInt;
		}

		return list[pos];
	}
	
	// list access
	public static String stringAt(List list, int pos) {
		return stringAtOr(list, pos, null);
	}

	public static String stringAtOr(List list, int pos, String defaultStr) {
		if (list == null) {
			return defaultStr;
		}

		if (pos < 0 || pos > list.size() - 1) {
			return defaultStr;
		}

		return (String) list.get(pos);
	}

	// array access
	public static String stringAt(String[] list, int pos) {
		return stringAtOr(list, pos, null);
	}

	public static String stringAtOr(String[] list, int pos, String defaultStr) {
		if (list == null) {
			return defaultStr;
		}

		if (pos < 0 || pos > list.length - 1) {
			return defaultStr;
		}

		return list[pos];
	}
}
