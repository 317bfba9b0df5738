package app.util;

import java.util.List;

/**
 * Convert and pattern match strings and arrays.<br/>
 * Please note that a return type array or collection may not always be expected, and therefore must be verified.<br/>
 * Only the main Java primitive types are supported.<br/>
 */
public abstract class StringJoiner
    extends IntArrayOpsExt {

    /**
     * Converts the list to string.<br/>
     *
     * @param spaceString String to space out collection items.
     * @param values List to convert to string.
     * @return The list as a string.
     */
    @SuppressWarnings("WeakerAccess")//Argument is by design.
    public static String join( String spaceString, List<String> values ) {
        if( values == null ) {
            return null;
        }

        // An empty list gives "", while a null list gives null.
        if( values.size() == 0 ) {
            return "";
        }

        return joinArray(
                spaceString,
                values.toArray( new String[0] ) );
    }

    /**
     * Joins tokens with a character group.
     *
     * @param spaceString String to space out collection items.
     * @param values Array to convert to string.
     * @return Joined array.
     */
    public static String joinArray(
            String spaceString, String[] values ) {

        // A null separator joins the items with nothing between them.
        if( spaceString == null ) {
            spaceString = "";
        }

        if( values == null ) {
            return null;
        }

        if( values.length == 0 ) {
            return "";
        }

        StringBuilder ap = new StringBuilder();
        // The separator follows every item but the last, so ["a","b","c"] with ", " gives "a, b,
        // c". Null items are appended as the text "null".
        for ( int index = 0 ; index < ( values.length - 1 ) ; index++ ) {
            ap.append( values[index] ).append( spaceString );
        }

        return ap.append( values[ ( values.length - 1 ) ] ).toString();
    }
}
