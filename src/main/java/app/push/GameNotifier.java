/*
 * Refreshes an open, resumed GameActivity with the push's uxid and vibrates, returning true only
 * when refreshWithName succeeds. It returns false without vibrating when data is empty, the push
 * is muted, no such activity is found, or that activity is not resumed.
 */
package app.push;

import app.base.VibrationHelper;

import net.selnedor.app.ChatApplication;
import net.selnedor.app.game.GameActivity;

import app.util.ActivityUtils;
import app.util.EmptyUtils;

public abstract class GameNotifier extends MsgNotifier {

  protected boolean tryRefreshGameScreen() {
    if (EmptyUtils.isEmptyMap(data)) {
      return false;
    }
    if (data.getBoolean("mute")) {
      return false;
    }
    GameActivity activity = (GameActivity) ActivityUtils.findActivity(GameActivity.class);
    if (activity == null) {
      return false;
    }
    ForegroundApplication app = (ChatApplication) activity.getApplicationContext();
    if (app == null) {
      return false;
    }
    if (!app.isActivityResumed(GameActivity.class)) {
      return false;
    }
    if (!activity.refreshWithName(data.getUxid())) {
      return false;
    }
    VibrationHelper.vibrateIfEnabled();
    return true;
  }

}
