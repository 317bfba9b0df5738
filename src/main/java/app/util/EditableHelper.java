package app.util;

import android.text.Editable;

/**
 * Edit helper method wrappers.<br/>
 * A more fluent and granular helper method structure of Java code is the end result.<br/>
 */
public abstract class EditableHelper {

    /**
     * Replaces text from index to index, and updates with new text.<br/>
     *
     * @param text String to update with start and stop values.
     * @param replace Text to input when replace is executed.
     * @param start Index to start replace at.
     * @param stop Index to stop replace at.
     * @return Indicates bounds are valid and replace was executed.
     */
    public static boolean replaceText(
            Editable text,
            final int start,
            final int stop,
            CharSequence replace ) {

        if( text == null ) {
            return false;
        }

        // Only the order is checked. The caller must keep 0 <= start <= stop <= text.length(), or
        // replace throws. With start == stop the text is inserted. For "abcd", 1, 3, "X" the
        // result is "aXd".
        if( stop < start ) {
            return false;
        }

        text.replace(
                start,
                stop,
                replace );

        return true;
    }
}
