package net.selnedor.app.garrevio;

import android.content.Context;
import android.util.AttributeSet;

import app.util.Logger2;
import app.util.MapSizes;
import app.util.RegexUtils;
import app.util.StringFormatter;
import app.util.StringUtils;

/**
 * UidEditText is a base for {@link MentionEditText}.
 */
public abstract class UidEditText extends UidFilterEditText
{
    public UidEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * @return Selected uid bounded by cursor.
     */
    public String getSelectedUid()
    {
        // Uid at the cursor without its @, or null.
        return getUidWithoutAtMark();
    }

    /**
     * Gets the current uid being entered at the cursor.
     *
     * @return Uid, or null if not editing an uid.
     */
    protected String getUid()
    {
        // The part before the cursor includes the @ and is null without an @ on the current line.
        String before = getCursorBeforeUid();
        Logger2.log(this, "getUid", "before is '%s'.", before);
        if(StringUtils.isEmpty(before))
            return null;
        String after = getCursorAfterUid();
        Logger2.log(this, "getUid", "after is '%s'.", after);
        // Example: in "hi @bo|b" with the cursor at |, "@bo" and "b" give "@bob"; at the uid's end
        // only "@bo" is used.
        if(StringUtils.isEmpty(after))
            return before;
        String uid =
            StringFormatter.format("%s%s", before, after);
        return uid;
    }

    protected String getUidWithoutAtMark()
    {
        String uid = getUid();
        if(StringUtils.isEmpty(uid))
            return null;
        // Every @ is removed, so "@bob" becomes "bob".
        uid = RegexUtils.replaceLiteral("@", "", uid);
        mentions.containsKey(uid);
        return uid;
    }

    /**
     * Detect the uid at the cursor and pass it on, or pass null once
     * more than nine mentions are stored.
     *
     * @return Result of the notification when full, or true otherwise.
     */
    protected boolean detectUid()
    {
        // From the tenth stored mention on, the query gets null instead of the uid.
        if(MapSizes.sizeOf(mentions) > 9)
            return notifyMentionQuery(null);
        String uid = getUidWithoutAtMark();
        notifyMentionQuery(uid);
        Logger2.log(this, "detectUid", "detected uid is '%s'.", uid);
        return true;
    }
}
