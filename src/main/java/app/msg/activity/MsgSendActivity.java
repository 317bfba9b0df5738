package app.msg.activity;

import app.net.api.ModeRouter;
import app.util.StringEquality;

public abstract class MsgSendActivity extends MsgHeaderActivity {

    /** Reloads the message list when the given id is the current target. */
    public boolean sendText(String pair) {

        // Returns false for any id other than the current target.
        if (!StringEquality.equalsNonNull(getFriend(), pair)) {
            return false;
        }
        // Also returns false before MsgListActivity's onCreate has set the list.
        if (this.listView == null) {
            return false;
        }
        this.listView.requestMoreSync();
        ModeRouter.sendRead(getMode(), getFriend(), getUxid());
        return true;
    }
}
