package net.selnedor.app.showroom.list;

import android.content.Context;
import android.util.AttributeSet;

import app.base.ParamMap;

import net.selnedor.app.mall.list.MallListView;

/**
 * The (Context, AttributeSet) constructor is the one Android calls when inflating this view from
 * XML.
 */
public class ShowroomListView extends MallListView {

    public ShowroomListView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * A showroom lists one user's items, so the "friend" argument goes into the mall request.
     */
    @Override
    protected ParamMap getParams() {
        ParamMap params = super.getParams();
        if (hasFriend()) {
            params.putString("friend", getFriend());
        }
        return params;
    }
}
