/*
 * Header view that can swap its title for a contact name.
 */
package app.msg.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.StringUtils;

public abstract class MsgHeaderView extends MsgHeaderBaseView {

    public MsgHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setHeaderName(String name) {
        // An empty name leaves the title showing; either way the method returns true.
        if (StringUtils.isEmpty(name)) {
            return true;
        }
        // Title and name share one slot, so one is hidden whenever the other is shown.
        setVisibilityByName("msg_header_title", View.GONE);
        setVisibilityByName("msg_header_name", View.VISIBLE);
        setTextByName("msg_header_name", name);
        return true;
    }
}
