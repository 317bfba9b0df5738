/*
 * Removes an element by index, round-tripping an int array through a list. A null list or an
 * out-of-range index leaves the list unchanged.
 */
package app.util;

import java.util.List;

public abstract class IntArrayOps extends ArraySlice {
	// remove from int array
	public static int[] removeIntAt(int[] list, int pos) {
		return ArrayConverter.toIntArray(removeAt(ArrayConverter.toIntList(list), pos));
	}
	
	// delete index
	public static List removeAt(List list, int pos) {
		if (list == null)
			return list;

		if (list.size() < pos + 1 || pos < 0)
			return list;

		list.remove(pos);
		return list;
	}
}
