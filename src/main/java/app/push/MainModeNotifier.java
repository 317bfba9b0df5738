/*
 * Passes mode-9 pushes to an open MainActivity's handleStatus9; any other mode, or empty data,
 * returns false.
 */
package app.push;

import net.selnedor.app.main.MainActivity;

import app.util.ActivityUtils;
import app.util.EmptyUtils;

public abstract class MainModeNotifier extends ThreadNotifier {

  protected boolean handleMode9Update() {
    if (EmptyUtils.isEmptyMap(data)) {
      return false;
    }
    if (data.getInt("mode") != 9) {
      return false;
    }
    MainActivity activity = (MainActivity) ActivityUtils.findActivity(MainActivity.class);
    // Still true: a mode-9 push counts as handled even with no MainActivity open.
    if (activity == null) {
      return true;
    }
    activity.handleStatus9(data);
    return true;
  }

}
