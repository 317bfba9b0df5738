/*
 * A named subclass of the mention-coloring edit text that adds nothing beyond its constructor.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

public abstract class MentionFieldView extends MentionEditText {
    
    public MentionFieldView(Context context, AttributeSet atr) {
        super(context, atr);
    }

    
}
