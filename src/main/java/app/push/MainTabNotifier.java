package app.push;

import net.selnedor.app.main.MainActivity;
import net.selnedor.app.main.MainTabLinearLayout;

import app.util.ActivityUtils;
import app.util.EmptyUtils;

public abstract class MainTabNotifier extends MainModeNotifier {

  /**
   * Returns false at the first missing piece, otherwise the result of refreshTabs(). The tab gets
   * this notifier before it refreshes.
   */
  protected boolean tryShowMainTab() {
    if (EmptyUtils.isEmptyMap(data)) {
      return false;
    }
    MainActivity activity = (MainActivity) ActivityUtils.findActivity(MainActivity.class);
    if (activity == null) {
      return false;
    }
    if (!activity.handleMode8(data)) {
      return false;
    }
    MainTabLinearLayout mainTab = (MainTabLinearLayout) activity.findViewByName("main_tab");
    if (mainTab == null) {
      return false;
    }
    mainTab.setNotifier(this);
    return mainTab.refreshTabs();
  }

}
