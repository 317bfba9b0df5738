/*
 * Sends the push's friend value through a resumed MsgActivity's sendText and vibrates when that
 * returns true. Mode 6 is left to tryUpdateMsgList, so the two methods never act on the same push.
 * Empty, muted or unmatched pushes return false.
 */
package app.push;

import app.base.VibrationHelper;

import net.selnedor.app.ChatApplication;
import net.selnedor.app.msg.MsgActivity;

import app.util.ActivityUtils;
import app.util.EmptyUtils;

public abstract class MsgNotifier extends MsgListNotifier {

  protected boolean tryRefreshMsgScreen() {
    if (EmptyUtils.isEmptyMap(data)) {
      return false;
    }
    if (data.getBoolean("mute")) {
      return false;
    }
    if (data.getInt("mode") == 6) {
      return false;
    }
    MsgActivity activity = (MsgActivity) ActivityUtils.findActivity(MsgActivity.class);
    if (activity == null) {
      return false;
    }
    ForegroundApplication app = (ChatApplication) activity.getApplicationContext();
    if (app == null) {
      return false;
    }
    if (!app.isActivityResumed(MsgActivity.class)) {
      return false;
    }
    if (!activity.sendText(data.getString("friend"))) {
      return false;
    }
    VibrationHelper.vibrateIfEnabled();
    return true;
  }

}
