/*
 * Sets the read label on rows with direction 1 after the other side has read them. It can limit
 * this to the chat whose friend id matches the current friend. It uses the same label text as
 * bindView.
 */
package net.selnedor.app.msg.list;

import app.base.ParamMap;
import app.base.ViewWrapperBase;
import app.util.EmptyUtils;
import app.util.StringEquality;
import app.util.StringResources;
import app.util.TextViewUtil;
import app.util.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

abstract class MsgListReadView extends MsgListScrollView {

    public MsgListReadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Walks positions 0 to getCount()-1. It skips positions with no view and rows whose wrapped
     * params are empty, and labels only direction 1 rows. Rows without a view here get the label
     * when bindView next runs with read true.
     */
    public boolean markAllRead() {
        for(int i = 0; i < getCount(); i++) {
            View convertView = getItemView(i);

            if(convertView == null) {
                continue;
            }

            ParamMap convertParam = ViewWrapperBase.wrapView(convertView);

            if(EmptyUtils.isEmptyMap(convertParam)) {
                continue;
            }

            if(convertParam.getInt("direction") == 1) {
                TextViewUtil.setText(ViewUtils.findViewByName(convertView, "msg_item_read"), StringResources.getString("msg_item_read"));
            }
        }
        return true;
    }

    public boolean markReadIfFriend(String friendId) {
        // When the id does not match the current friend, the method returns false and no row is
        // touched.
        if(!StringEquality.equalsNonNull(getFriend(), friendId)) {
            return false;
        }
        return markAllRead();
    }
}
