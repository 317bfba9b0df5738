/*
 * Finds the app's generated R class by trying names built from the package name, longest prefix
 * first, and loading the first class present.
 */
package app.util;

import android.content.Context;

import java.util.ArrayList;

public abstract class RClassFinder extends CompatLayer {
	public static Class findRClass(Context context) {
		if (context == null) {
			return null;
		}
		String[] arr = buildRClassNames(context.getPackageName());
		for (String className : arr) {
			if (TouchBaseView.isClassPresent(className)) {
				return TouchBaseView.loadClass(className);
			}
		}
		return null;
	}

	/**
	 * For 'a.b.c' this yields 'a.b.c.R', then 'a.b.R', then 'a.R'; each step drops the last
	 * segment.
	 */
	protected static String[] buildRClassNames(String packageName) {
		String[] arr = RegexUtils.splitRegex("\\.", packageName);
		ArrayList<String> set = new ArrayList<String>();
		int n = arr.length;
		for (int i = n; i > 0; i--) {
			String[] sub = ArraySlice.sliceStrings(arr, 0, i);
			String s = StringFormatter.format("%s.R", StringJoiner.joinArray(".", sub));
			set.add(s);
		}
		return ArrayConverter.toStringArray(set);
	}
}
