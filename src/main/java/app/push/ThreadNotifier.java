package app.push;

import app.base.VibrationHelper;

import net.selnedor.app.ChatApplication;
import net.selnedor.app.thread.ThreadActivity;

import app.util.ActivityUtils;
import app.util.EmptyUtils;

public abstract class ThreadNotifier extends GameNotifier {

  protected boolean tryRefreshThreadScreen() {
    if (EmptyUtils.isEmptyMap(data)) {
      return false;
    }
    if (data.getBoolean("mute")) {
      return false;
    }
    ThreadActivity activity = (ThreadActivity) ActivityUtils.findActivity(ThreadActivity.class);
    if (activity == null) {
      return false;
    }
    ForegroundApplication app = (ChatApplication) activity.getApplicationContext();
    if (app == null) {
      return false;
    }
    // The thread screen must be resumed, not just exist.
    if (!app.isActivityResumed(ThreadActivity.class)) {
      return false;
    }
    if (!activity.refreshWithName(data.getUxid())) {
      return false;
    }
    // Vibrates only after the screen has accepted the refresh.
    VibrationHelper.vibrateIfEnabled();
    return true;
  }

}
