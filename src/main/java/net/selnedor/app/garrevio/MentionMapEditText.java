package net.selnedor.app.garrevio;

import app.base.MentionParser;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.HashMap;

import app.util.MapUtils;

/**
 * MentionMapEditText stores the mentions keyed by uid.
 */
public abstract class MentionMapEditText
    extends CursorIndexEditText
{
    /**
     * Keyed by the uid as passed to insertMention; values are the mention ParamMaps.
     */
    protected HashMap mentions = new HashMap();

    public MentionMapEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * @return Stored mention uids.
     */
    protected String[] getCurrentUid()
    {
        return (String[]) mentions.keySet().toArray(new String[0]);
    }

    /**
     * Find the occurrences of each stored uid in the text.
     *
     * @return Mentions found in the text.
     */
    @Override
    protected MentionParser[] getUids()
    {
        // The keys are copied into an array before parsing.
        String[] keys = (String[]) mentions.keySet().
            toArray(new String[0]);
        ArrayList<MentionParser> list =
            new ArrayList<MentionParser>();
        for(String key : keys)
        {
            // This local array shadows the mentions field inside the loop.
            MentionParser[] mentions =
                MentionParser.parseEditable(key, getText());
            // A uid absent from the text adds nothing; one uid may add several occurrences.
            if((mentions == null) ||
               (mentions.length == 0))
                continue;
            for(MentionParser mention : mentions)
            {
                list.add(mention);
            }
        }
        return list.toArray(new MentionParser[0]);
    }

    /**
     * Refresh mentions unless there are none.
     *
     * @return True if skipped, or the result of the base refresh.
     */
    @Override
    public boolean applyMentions()
    {
        // The base refresh is skipped, returning true, while no mentions are stored.
        if(isMentionsEmpty())
            return true;
        return super.applyMentions();
    }

    /**
     * @return True if no mentions are stored.
     */
    protected boolean isMentionsEmpty()
    {
        return MapUtils.isMapEmpty(mentions);
    }
}
