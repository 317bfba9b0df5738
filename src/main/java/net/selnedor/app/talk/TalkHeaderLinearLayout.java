/*
 * Subclasses TalkHeaderView unchanged, passing the XML-inflation constructor arguments straight to
 * it.
 */
package net.selnedor.app.talk;

import android.content.Context;
import android.util.AttributeSet;

import app.talk.header.TalkHeaderView;

public class TalkHeaderLinearLayout extends TalkHeaderView {

    public TalkHeaderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
