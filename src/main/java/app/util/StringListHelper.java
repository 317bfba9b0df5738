package app.util;

import java.util.List;

/**
 * List and array search method wrappers.<br/>
 * A more fluent and granular helper method structure of Java code is the end result.<br/>
 * Only the main Java primitive types are supported.<br/>
 */
public abstract class StringListHelper extends ArrayAccess {

    /**
     * Searches for a String compare.<br/>
     *
     * @param find  String to search for.
     * @param values List to search.
     * @return The index of the string.<br/>
     *         -1 if not found.
     */
    public static int indexOf( final String find, List<String> values ) {
        if(
            ( find == null )||
            ( values == null ) ) {
            Logger2.error(ArrayLogTag.class, "find", "var is null.");
            return -1;
        }

        for ( int i = 0 ; i < values.size() ; i++ ) {
            // Calling equals on find skips null elements; the first match wins.
            if( find.equals( values.get( i ) ) ) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Gets the first element in the array.<br/>
     *
     * @param values List to test.
     * @return The first element.
     */
    public static int firstInt( int[] values ) {
        // Returns whatever intAt gives for position 0, including its handling of null or empty
        // input.
        return intAt(
                values,
                0 );
    }
}
