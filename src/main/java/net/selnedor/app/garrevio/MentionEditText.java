package net.selnedor.app.garrevio;

import app.base.ParamMap;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Collection;

import app.util.ArrayConverter;
import app.util.EditableHelper;
import app.util.MapUtils;
import app.util.StringFormatter;
import app.util.StringUtils;

/**
 * MentionEditText inserts mentions at the cursor and lists the
 * mentioned friends.
 */
public abstract class MentionEditText extends UidEditText
{
    public MentionEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Get the friends of the stored mentions.
     *
     * @return Mentions, or null if there are none.
     */
    public String[] getMentions()
    {
        // Returns null rather than an empty array when no mentions are stored.
        if(MapUtils.isMapEmpty(mentions))
            return null;
        ArrayList<String> mentionUids =
            new ArrayList<String>();
        // Yields one friend per stored uid, in the iteration order of the HashMap.
        for(ParamMap mention : (Collection<ParamMap>) mentions.values())
        {
            mentionUids.add
                (mention.getString("friend"));
        }
        return ArrayConverter.toStringArray(mentionUids);
    }

    /**
     * Add a mention to edit text.  If uid is not found in mentions,
     * add mention, then replace the uid at the cursor with it.
     *
     * @param uid Uid.
     * @param mention Mention.
     */
    public boolean insertMention(String uid, ParamMap mention)
    {
        // An empty uid inserts nothing and returns false.
        if(StringUtils.isEmpty(uid))
            return false;
        // An existing entry for the uid is kept, so a repeated insert never replaces its mention.
        if(mentions.containsKey(uid) == false)
            mentions.put(uid, mention);
        // Example: "bob" is inserted as "@bob", and "@bob" is inserted as it is.
        String insertText = uid.startsWith("@") ?
            uid : StringFormatter.format("@%s", uid);
        // The range spans the partial uid around the cursor, including its @.
        int uidStart = getCursorBeforeIndex();
        int uidEnd = getCursorAfterIndex();
        // The listener is detached and the underlines removed so the replacement below does not
        // reach the listener; the listener is attached again after the refresh.
        setTextListener(null);
        removeUnderlines();
        Editable editable = getText();
        EditableHelper.replaceText(editable, uidStart, uidEnd, insertText);
        setTextKeepState(editable);
        applyMentions();
        setTextListener(((PostEditText) this).watcher);
        return true;
    }
}
