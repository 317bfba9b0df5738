package app.util;

import java.util.List;

/**
 * Array and collection methods.<br/>
 * Please note that a return type array or collection may not always be expected, and therefore must be verified.<br/>
 * Only the main Java primitive types are supported.<br/>
 */
public abstract class ArrayChecks
    extends StringListHelper {

    /**
     * Checks if list is empty.<br/>
     *
     * @param values List to test.
     * @return Indicates list has a zero size.
     */
    public static boolean isEmptyList( List values ) {
        // null counts as empty in all three checks.
        if( values == null ) {
            return true;
        }

        return values.size() == 0;
    }

    /**
     * Checks if array is empty.<br/>
     *
     * @param values list to test.
     * @return Indicates list has a zero size.
     */
    public static boolean isEmptyIntArray( int[] values ) {
        // A null array counts as empty.
        if( values == null ) {
            return true;
        }

        return values.length == 0;
    }

    /**
     * Checks if array is empty.<br/>
     *
     * @param values list to test.
     * @return Indicates list has a zero size.
     */
    public static boolean isEmptyStringArray( String[] values ) {
        // A null array counts as empty.
        if( values == null ) {
            return true;
        }

        return values.length == 0;
    }
}
