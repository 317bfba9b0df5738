/*
 * Subclasses TalkLatestView unchanged, passing the XML-inflation constructor arguments straight to
 * it.
 */
package net.selnedor.app.talk.latest;

import android.content.Context;
import android.util.AttributeSet;

import app.talk.latest.TalkLatestView;

public class TalkLatestLinearLayout extends TalkLatestView {

    public TalkLatestLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
