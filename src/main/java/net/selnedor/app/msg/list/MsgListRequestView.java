/*
 * Builds the request maps for the three loads. Each map carries "friend"; next and prev also add
 * an anchor id and an action. The casts mean these methods are valid only when this object is a
 * MsgListView.
 */
package net.selnedor.app.msg.list;

import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.BaseEditText;

public abstract class MsgListRequestView extends BaseEditText {

    public MsgListRequestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected ParamMap getParams() {
        ParamMap params = new ParamMap();
        params.putString("friend", getFriend());
        return params;
    }

    /**
     * The anchor is getLast, so an empty list sends id -1.
     */
    protected ParamMap getParamsNext() {
        ParamMap params = new ParamMap();
        params.putString("friend", getFriend());
        params.putLong("id", ((MsgListView) this).getLast());
        params.putString("action", "next");
        return params;
    }

    protected ParamMap getParamsPrev() {
        ParamMap params = new ParamMap();
        params.putString("friend", getFriend());
        // The anchor is the top row's id, or -1 when the list is empty or the top map is empty.
        params.putLong("id", ((MsgListView) this).getFirst());
        params.putString("action", "prev");
        return params;
    }
}
