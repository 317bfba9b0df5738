package app.util;

public abstract class StringFormatUtil extends AnimationBase {
	/**
	 * The format string is first resolved through StringResources, then filled with the arguments.
	 */
	public static String formatString(String s, Object... arr) {
		s = StringResources.getString(s);
		return StringFormatter.format(s, arr);
	}
}
