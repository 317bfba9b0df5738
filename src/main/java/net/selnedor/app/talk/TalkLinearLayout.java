/*
 * A ViewHelperActivity that inflates the layout named "talk" into itself during construction, so
 * its children exist once the constructor returns.
 */
package net.selnedor.app.talk;

import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;

import app.util.ViewInflater;

public class TalkLinearLayout extends ViewHelperActivity {

    public TalkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewInflater.inflateByNameInto("talk", this);
    }

}
