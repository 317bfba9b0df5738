/*
 * A message list variant that turns clicking off on the view itself when it is constructed.
 */
package net.selnedor.app.msg.list;

import android.content.Context;
import android.util.AttributeSet;

abstract class NonClickableMsgListView extends MsgListReadView {

    public NonClickableMsgListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(false);
    }
}
