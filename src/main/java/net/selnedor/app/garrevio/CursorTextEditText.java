package net.selnedor.app.garrevio;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import app.util.RegexUtils;

/**
 * CursorTextEditText gets the text and the uid around the cursor.
 */
public abstract class CursorTextEditText
    extends PostMentionInputBase
{
    public CursorTextEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Get cursor text after position.
     *
     * @return Cursor text after position.
     */
    protected String getCursorAfterText()
    {
        String text = getText().toString();
        // Only the selection start is used, so a selected range counts as a cursor at its start.
        text = text.substring(getSelectionStart());
        return text;
    }

    /**
     * Get the uid characters right after the cursor.
     *
     * @return Uid part after the cursor, or null.
     */
    protected String getCursorAfterUid()
    {
        String postAtString = getCursorAfterText();
        ArrayList<String> output = new ArrayList<String>();
        // The uid part after the cursor is letters, digits, _, . and -, starting right at the
        // cursor; a space there gives no match.
        if(RegexUtils.matchRegexGroups
            ("\\A([a-zA-Z0-9_\\.\\-]+)", postAtString, output) == false)
            return null;
        return output.get(1);
    }

    /**
     * Get cursor text before position.
     *
     * @return Cursor text before position.
     */
    protected String getCursorBeforeText()
    {
        String text = getText().toString();
        text = text.substring(0, getSelectionStart());
        return text;
    }

    /**
     * Get the uid from the last @ up to the cursor.
     *
     * @return Uid part with @ before the cursor, or null.
     */
    protected String getCursorBeforeUid()
    {
        String preAtString = getCursorBeforeText();
        // Only the last @ before the cursor counts; earlier ones are ignored.
        int atPos = preAtString.lastIndexOf("@");
        if(atPos < 0)
            return null;
        String piece = preAtString.substring(
            atPos, preAtString.length());
        // A newline between the @ and the cursor means no uid is being edited.
        if(RegexUtils.matchRegex("\n", piece))
            return null;
        ArrayList<String> output = new ArrayList<String>();
        // The pattern allows no characters after the @, so a lone "@" returns "@"; the uid must
        // reach the cursor, so "@bob hi" gives null.
        if(RegexUtils.matchRegexGroups
            ("^(@[a-zA-Z0-9_\\.\\-]*)$", piece, output) == false)
            return null;
        String result = output.get(1);
        return result;
    }
}
