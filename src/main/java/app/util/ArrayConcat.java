/*
 * Joins two string arrays into a new one, with first's elements before second's, through a list
 * converted by toStringArray.
 */
package app.util;

import java.util.ArrayList;

public abstract class ArrayConcat extends StringArrayUtils {
	// concat
	public static String[] concat(String[] first , String[] second) {
		ArrayList<String> list = new ArrayList<String>();
		for(String val : first)
			list.add(val);
		for(String val : second)
			list.add(val);
		
		return toStringArray(list);
	}
}
