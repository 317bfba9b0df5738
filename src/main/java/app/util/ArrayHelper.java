package app.util;

/**
 * Array properties and accessors.<br/>
 * A more fluent and granular helper method structure of Java code is the end result.<br/>
 * Only the main Java primitive types are supported.<br/>
 */
public abstract class ArrayHelper extends StringJoiner {

    /**
     * Checks if an int array contains a value.<br/>
     *
     * @param find  Value to search for.
     * @param values Array to search.
     * @return Indicates was found.
     */
    public static boolean containsInt( int find, int[] values ) {
        // A null array means not found.
        if( values == null ) {
            return false;
        }

        for ( int i = 0 ; i < values.length ; i++ ) {
            // Linear scan that stops at the first match.
            if( find == values[i] ) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks if a string array contains a value.<br/>
     *
     * @param find  String to search for.
     * @param values List to search.
     * @return Indicates was found.
     */
    public static boolean containsString( final String find, final String[] values ) {
        if(
            ( find == null )||
            ( values == null ) ) {
            return false;
        }

        for ( int i = 0 ; i < values.length ; i++ ) {
            // Calling equals on find means null elements never match, and a null find returns
            // false above.
            if( find.equals( values[i] ) ) {
                return true;
            }
        }

        return false;
    }

}
