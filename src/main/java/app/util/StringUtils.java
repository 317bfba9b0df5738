package app.util;

/**
 * String checks. Null and the empty string both count as empty.
 */
public abstract class StringUtils {

	public static boolean isEmpty(String string) {
		return string == null || string.length() == 0;
	}

	public static boolean isAnyEmpty(String... strings) {
		for (String string : strings) {
			if (isEmpty(string)) {
				return true;
			}
		}
		return false;
	}

	// a null array and an array without items are empty
	public static boolean isEmptyArray(Object[] array) {
		return array == null || array.length == 0;
	}

	// two nulls count as the same string
	public static boolean isSameString(String left, String right) {
		return left == null ? right == null : left.equals(right);
	}
}
