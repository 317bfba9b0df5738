/*
 * Base view that inflates the "bbs" layout into itself on construction, so subclasses can look its
 * parts up by name.
 */
package app.ui.header;

import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;

import app.util.ViewInflater;

abstract public class BbsView extends ViewHelperActivity {

    public BbsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        ViewInflater.inflateByNameInto("bbs", this);
    }
}
