/*
 * Static helpers that reverse a ParamMap array into a new array and turn a list of ParamMap into
 * an array.
 */
package app.base;

import java.util.List;

import app.util.ArrayLogTag;
import app.util.EmptyUtils;

public abstract class ArrayUtils extends ArrayLogTag {

    public static ParamMap[] reverse(ParamMap[] array) {
        // An array that EmptyUtils reports as empty is returned as the same reference, not a copy.
        if (EmptyUtils.isEmptyMapArray(array)) {
            return array;
        }

        ParamMap[] reversedArray = new ParamMap[array.length];
        for (int i = 0; i < array.length; ++i) {
            // Element i lands at length-1-i, so for length 3 the indexes 0, 1, 2 go to 2, 1, 0.
            // The input array is left unchanged.
            reversedArray[array.length - 1 - i] = array[i];
        }

        return reversedArray;
    }

    public static ParamMap[] toArray(List<ParamMap> list) {
        // A null list gives null. A non-null list always gives an array, which is empty when the
        // list is.
        if (list == null) {
            return null;
        }

        return list.toArray(new ParamMap[0]);
    }
}
