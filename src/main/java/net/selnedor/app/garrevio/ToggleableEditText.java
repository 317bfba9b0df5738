package net.selnedor.app.garrevio;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ToggleableEditText does not react to focus changes
 * if mention is disabled.
 */
public abstract class ToggleableEditText
    extends PostFocusBase
{
    /**
     * Mentions are enabled by default.
     */
    protected boolean mentionEnabled = true;

    public ToggleableEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected boolean handleFocusChange(boolean focused)
    {
        // With mentions disabled, a focus change only notifies a text edit and skips the base
        // focus handling.
        if(mentionEnabled == true)
            return super.handleFocusChange(focused);
        notifyTextEdited();
        return true;
    }

    /**
     * Set mention enabled state to true or false.
     *
     * @param enabled Enabled.
     */
    protected boolean setMentionEnabled(boolean enabled)
    {
        mentionEnabled = enabled;
        return true;
    }
}
