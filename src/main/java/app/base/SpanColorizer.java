/*
 * Colours mention ranges of editable text with the "blue" colour resource, one foreground span per
 * mention, changing the given Editable in place and returning it.
 */
package app.base;

import android.text.Editable;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;

import app.util.ColorResources;

@SuppressWarnings("unused")
public abstract class SpanColorizer {
    protected static Editable applyBlueSpan(Editable its_edit, int n_start, int n_end) {
        String s_color = "blue";
        ForegroundColorSpan foreground = new ForegroundColorSpan(ColorResources.getColor2(s_color));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the range from taking the
        // colour.
        its_edit.setSpan(foreground, n_start, n_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return its_edit;
    }

    // 应用提及范围颜色
    public static Editable colorRange(Editable its_edit, MentionParser mention) {
        // Null text or mention is returned untouched, which lets colorRanges pass over null
        // entries.
        if ((its_edit == null) || (mention == null)) { return its_edit; }
        return applyBlueSpan(its_edit, mention.start, mention.end);
    }

    // 应用多个提及范围颜色
    public static Editable colorRanges(Editable its_edit, MentionParser[] mentions) {
        // Each mention's start and end must lie within the text, as setSpan throws otherwise.
        if ((its_edit == null) || (mentions == null) || (mentions.length == 0)) { return its_edit; }
        for (MentionParser mention : mentions) {
            its_edit = colorRange(its_edit, mention);
        }
        return its_edit;
    }
}
