package app.util;

public abstract class StringFormatUtil extends AnimationBase {
	/**
	 * The format string is first resolved through ResourceStrings, then filled with the arguments.
	 */
	public static String formatString(String s, Object... arr) {
		s = ResourceStrings.getString(s);
		return StringFormatter.format(s, arr);
	}
}
