package net.selnedor.app.garrevio;

import android.content.Context;
import android.util.AttributeSet;

import app.util.StringUtils;

/**
 * CursorIndexEditText gets the indexes bounding the uid at the cursor.
 */
public abstract class CursorIndexEditText
    extends CursorTextEditText
{
    public CursorIndexEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Get the end index of the uid at the cursor.
     *
     * @return End index, or the cursor position if no uid precedes the cursor.
     */
    protected int getCursorAfterIndex()
    {
        // Returns the cursor position when no @ uid precedes the cursor.
        if(StringUtils.isEmpty(getCursorBeforeUid()) == true)
            return getSelectionStart();
        String after = getCursorAfterUid();
        if(StringUtils.isEmpty(after) == true)
            return getSelectionStart();
        // Example: in "@bob x" with the cursor at 3, the part after is "b", so the end is 4.
        return getSelectionStart() + after.length();
    }

    /**
     * Get the start index of the uid at the cursor.
     *
     * @return Start index, or the cursor position if there is no uid.
     */
    protected int getCursorBeforeIndex()
    {
        String before = getCursorBeforeUid();
        if(StringUtils.isEmpty(before) == true)
            return getSelectionStart();
        // Example: "@bo" before the cursor at 3 gives 0, the index of the @.
        return getSelectionStart() - before.length();
    }
}
