/*
 * Compares two strings by value and returns false whenever either one is null, even when both are.
 */
package app.util;

public abstract class StringEquality extends BytesToString {
	// equalsNonNull
	public static boolean equalsNonNull(String left , String right) {
		if (left == null || right == null) {
			return false;
		}

		if (left.equals(right) == false) {
			return false;
		}

		return true;
	}
}
