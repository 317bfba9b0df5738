/*
 * Copies a run of elements out of an ArrayList, a byte array or a string array, starting at
 * offset. The length is clamped to what remains after offset, and a negative length means "to the
 * end".
 */
package app.util;

import java.util.ArrayList;

public abstract class ArraySlice {

	// slice
	public static ArrayList sliceList(ArrayList array,
			int offset, int length) {
		if (array == null || length == 0) {
			return new ArrayList();
		}

		Logger2.info(ArrayLogTag.class, "slice", "array length is '%d', offset is '%d', length is '%d'.",
				array.size(), offset, length);

		int fixedLength = length;

		// For example, with size 5 and offset 2, length 10 gives 5 - 2 = 3 elements, and length -1
		// also gives 3.
		if (length < 0) {
			fixedLength = array.size() - offset;
		}else if (array.size() < offset + length) {
		    fixedLength = array.size() - offset;
		}
		
		// correct length
		if (fixedLength < 0) {
			fixedLength = 0;
		}

		ArrayList splitted = new ArrayList();
		for (int i = offset; i < offset + fixedLength; i++) {
			splitted.add(array.get(i));
		}

		return splitted;
	}

	public static byte[] sliceBytes(byte[] bytes, int offset, int length) {
		// Unlike the list and string variants, a null array or zero length gives null rather than
		// an empty container.
		if (bytes == null || length == 0) {
			return null;
		}
		
		int fixedLength = length;
		if (length < 0) {
			fixedLength = bytes.length - offset;
		}else if (bytes.length < offset + length) {
			fixedLength = bytes.length - offset;
		}
		
		// correct length
		if (fixedLength < 0) {
			fixedLength = 0;
		}

		byte[] splitted = new byte[fixedLength];
		for (int i = offset; i < offset + fixedLength; i++) {
			splitted[i - offset] = bytes[i];
		}

		return splitted;
	}

	public static String[] sliceStrings(String[] array, int offset,
			int length) {
		if (array == null || length == 0) {
			return new String[0];
		}

		Logger2.info(ArrayLogTag.class, "slice", "array length is '%d', offset is '%d', length is '%d'.",
				array.length, offset, length);

		int fixedLength = length;
		if (length < 0) {
			fixedLength = array.length - offset;
		}else if (array.length < offset + length) {
		    fixedLength = array.length - offset;
		}
		
		// correct length
		if (fixedLength < 0) {
			fixedLength = 0;
		}

		String[] splitted = new String[fixedLength];
		for (int i = offset; i < offset + fixedLength; i++) {
			splitted[i - offset] = array[i];
		}

		return splitted;
	}
}
