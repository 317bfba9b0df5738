/*
 * Base of the message screen chain: it sets the msg layout and holds the three views that later
 * layers look up and share.
 */
package app.msg.activity;

import android.os.Bundle;

import app.base.ContactPage;

import net.selnedor.app.msg.list.MsgListView;
import net.selnedor.app.msg.pon.MsgPonLinearLayout;
import net.selnedor.app.msg.post.MsgPostLinearLayout;

public abstract class MsgCoreActivity extends ContactPage {

    /**
     * These stay null until subclass onCreate runs: listView is set by MsgListActivity, ponLayout
     * by MsgPonActivity and postLayout by MsgPostActivity.
     */
    protected MsgPostLinearLayout postLayout = null;
    protected MsgPonLinearLayout ponLayout = null;
    protected MsgListView listView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewByName("msg");
    }
}
