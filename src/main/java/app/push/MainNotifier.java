/*
 * Hands the push to a resumed MainActivity's handleUrlPush and returns its result. Unlike sibling
 * methods it never checks the mute flag, so muted pushes reach handleUrlPush too.
 */
package app.push;

import net.selnedor.app.ChatApplication;
import net.selnedor.app.main.MainActivity;

import app.util.ActivityUtils;
import app.util.EmptyUtils;

public abstract class MainNotifier extends MainLaunchNotifier {

  protected boolean tryHandleUrlPush() {
    if (EmptyUtils.isEmptyMap(data)) {
      return false;
    }
    MainActivity activity = (MainActivity) ActivityUtils.findActivity(MainActivity.class);
    if (activity == null) {
      return false;
    }
    ForegroundApplication app = (ChatApplication) activity.getApplicationContext();
    if (app == null) {
      return false;
    }
    if (!app.isActivityResumed(MainActivity.class)) {
      return false;
    }
    return activity.handleUrlPush(data);
  }

}
