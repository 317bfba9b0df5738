/*
 * Header view base whose constructor inflates the msg_header layout into itself, so subclasses can
 * find its child views as soon as super(context, attrs) returns.
 */
package app.msg.activity;

import android.content.Context;
import android.util.AttributeSet;

import app.base.ViewHelperActivity;
import app.util.ViewInflater;

public abstract class MsgHeaderBaseView extends ViewHelperActivity {
    public MsgHeaderBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewInflater.inflateByNameInto("msg_header", this);
    }
}
