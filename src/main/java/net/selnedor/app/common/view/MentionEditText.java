/*
 * Finds mentions in the field's text and colors their ranges. getUids extracts mention parsers,
 * getSpan builds a colored copy of the current text from them, and applyMentions writes that copy
 * back into the field.
 */
package net.selnedor.app.common.view;

import app.base.MentionParser;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import app.base.SpanColorizer;

public abstract class MentionEditText extends SelectionAwareEditText {
    
    public MentionEditText(Context context, AttributeSet atr) {
        super(context, atr);
    }

    protected Editable getSpan() {
        // The parsers and the content both come from getString, so the ranges match the text being
        // colored.
        MentionParser[] parsers = getUids();
        String content = this.getString();
        return SpanColorizer.colorRanges(new SpannableStringBuilder(content), parsers);
    }
    
    protected MentionParser[] getUids() {
        String source = getString();
        return MentionParser.extractMentions(source);
    }
    
    protected boolean applyMentions() {
        Editable edt = getSpan();
        // A null span leaves the text in place but strips its existing spans; otherwise
        // setTextKeepState replaces the text while keeping the view's state, such as the
        // selection.
        if (null != edt) {
            setTextKeepState(edt);
        } else {
            (getText()).clearSpans();
        }
        
        return true;
    }
    
}
