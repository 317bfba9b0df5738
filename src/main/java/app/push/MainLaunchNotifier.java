/*
 * Brings the existing MainActivity to the front and refreshes its main tab when the push is not
 * muted and handleMode7 accepts the data. The tab is given this service as its notifier before
 * refreshTabs, whose result is returned.
 */
package app.push;

import android.content.Intent;

import net.selnedor.app.main.MainActivity;
import net.selnedor.app.main.MainTabLinearLayout;

import app.util.ActivityUtils;
import app.util.EmptyUtils;

public abstract class MainLaunchNotifier extends MainTabNotifier {

  protected boolean tryLaunchMainActivity() {
    if (EmptyUtils.isEmptyMap(data)) {
      return false;
    }
    if (data.getBoolean("mute")) {
      return false;
    }
    MainActivity activity = (MainActivity) ActivityUtils.findActivity(MainActivity.class);
    if (activity == null) {
      return false;
    }
    if (!activity.handleMode7(data)) {
      return false;
    }
    Intent intent = new Intent(activity, MainActivity.class);
    // REORDER_TO_FRONT moves the existing MainActivity instance forward instead of creating
    // another.
    intent.setFlags(
        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
    );
    activity.startActivity(intent);
    MainTabLinearLayout mainTab = (MainTabLinearLayout) activity.findViewByName("main_tab");
    // A missing tab returns false even though the activity has already been started.
    if (mainTab == null) {
      return false;
    }
    mainTab.setNotifier(this);
    return mainTab.refreshTabs();
  }

}
