package net.selnedor.app.garrevio;

import android.content.Context;
import android.util.AttributeSet;

import app.base.MentionParser;
import app.util.Logger2;
import app.util.MapUtils;
import app.util.StringEquality;

/**
 * UidFilterEditText drops stored mentions that are no longer in the text.
 */
public abstract class UidFilterEditText extends MentionMapEditText
{
    /**
     * Text seen by the last prune; the next prune is skipped while the text stays equal.
     */
    protected String lastText = null;

    public UidFilterEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Remove stored mentions whose uid no longer appears in the text.
     *
     * @return True.
     */
    public boolean pruneMentions()
    {
        Logger2.log(this, "detachUid", "execute");

        // Unchanged text skips the scan and still returns true.
        if(StringEquality.equalsNonNull(lastText, getString()))
            return true;
        lastText = getString();
        if(MapUtils.isMapEmpty(mentions))
            return true;
        // copy the keys so entries can be removed while iterating.
        String[] keys = (String[]) mentions.keySet().
            toArray(new String[0]);
        for(String key : keys)
        {
            // A key stays only while MentionParser still finds it in the text.
            if(MentionParser.containsMention(key, lastText) == false)
                mentions.remove(key);
        }
        return true;
    }
}
