/*
 * For mode-6 pushes, marks the friend's messages read in a resumed MsgActivity's message list. Any
 * mode-6 push returns true even when no activity, resumed state or list is found; empty data or
 * another mode returns false.
 */
package app.push;

import net.selnedor.app.ChatApplication;
import net.selnedor.app.msg.MsgActivity;
import net.selnedor.app.msg.list.MsgListView;

import app.util.EmptyUtils;
import app.util.ActivityUtils;

public abstract class MsgListNotifier extends PushService {

  protected boolean tryUpdateMsgList() {
    if (EmptyUtils.isEmptyMap(data)) {
      return false;
    }
    if (data.getInt("mode") != 6) {
      return false;
    }
    MsgActivity activity = (MsgActivity) ActivityUtils.findActivity(MsgActivity.class);
    if (activity == null) {
      return true;
    }
    ForegroundApplication app = (ChatApplication) activity.getApplicationContext();
    if (app == null) {
      return true;
    }
    if (!app.isActivityResumed(MsgActivity.class)) {
      return true;
    }
    MsgListView msgList = (MsgListView) activity.findViewByName("msg_list");
    if (msgList == null) {
      return true;
    }
    // Receives the push's friend value; muted pushes are not filtered here.
    msgList.markReadIfFriend(data.getString("friend"));
    return true;
  }

}
