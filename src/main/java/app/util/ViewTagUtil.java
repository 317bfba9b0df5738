/*
 * Reads a view's tag as a ParamMap, an int or a String. It returns the given default when the view
 * or its tag is null. For maps and strings it also returns the default when the tag has another
 * type.
 */
package app.util;

import android.view.View;

import util.math.IntParser;

public abstract class ViewTagUtil extends ViewInflater {
	public static ParamMap getTagMap(View view) {
		return getTagMap(view, null);
	}

	public static ParamMap getTagMap(View view, ParamMap defaultValue) {
		if (view == null) {
			return defaultValue;
		}
		if (view.getTag() == null) {
			return defaultValue;
		}
		if (!(view.getTag() instanceof ParamMap)) {
			return defaultValue;
		}
		return (ParamMap) view.getTag();
	}

	/**
	 * get tag from view
	 *
	 * @param view
	 * @return
	 */
	public static int getTagInt(View view) {
		return getTagInt(view, 0);
	}

	/**
	 * get tag from view
	 *
	 * @param view
	 * @param defaultValue
	 * @return
	 */
	public static int getTagInt(View view, int defaultValue) {
		if (view == null) {
			return defaultValue;
		}
		if (view.getTag() == null) {
			return defaultValue;
		}
		// Unlike the other getters, any non-null tag goes to IntParser.toInt, so a tag of another
		// type does not fall back to defaultValue.
		return IntParser.toInt(view.getTag());
	}

	/**
	 * get tag from view
	 *
	 * @param view
	 * @return
	 */
	public static String getTagString(View view) {
		return getTagString(view, "");
	}

	public static String getTagString(View view, String defaultValue) {
		if (view == null) {
			return defaultValue;
		}
		if (view.getTag() == null) {
			return defaultValue;
		}
		if (!(view.getTag() instanceof String)) {
			return defaultValue;
		}
		return (String) view.getTag();
	}
}
