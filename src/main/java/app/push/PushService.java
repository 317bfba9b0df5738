/*
 * Refreshes MainActivity's main tab while the app has a started activity, and reacts to the tab's
 * unread result through onUnreadChecked. tryShowMainTabNotification hands this service to the tab
 * as its notifier before refreshTabs, and onUnreadChecked detaches it again. For unread talks it
 * plays the ringtone and vibrates unless the push names the session's own uuid or has mode 7 or 8.
 */
package app.push;

import app.base.CacheManager;
import app.base.SessionManager;
import app.base.VibrationHelper;

import app.base2.TabBaseView;

import net.selnedor.app.ChatApplication;
import net.selnedor.app.main.MainActivity;
import net.selnedor.app.main.MainTabLinearLayout;

import app.util.ActivityUtils;
import app.util.EmptyUtils;
import app.util.StringEquality;

public abstract class PushService extends NotificationBase implements TabBaseView.ForegroundListener {

  protected boolean tryShowMainTabNotification() {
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
    ForegroundApplication app = (ChatApplication) activity.getApplicationContext();
    if (app == null) {
      return false;
    }
    // Uses isForeground rather than isActivityResumed, so any started activity of the app is
    // enough; MainActivity itself need not be resumed.
    if (!app.isForeground()) {
      return false;
    }
    MainTabLinearLayout mainTab = (MainTabLinearLayout) activity.findViewByName("main_tab");
    if (mainTab == null) {
      return false;
    }
    mainTab.setNotifier(this);
    return mainTab.refreshTabs();
  }

  @Override
  public void onUnreadChecked(boolean unread) {
    // No empty check on data here: it must be set before an unread result arrives, because the
    // friend and mode checks below read it.
    MainActivity activity = (MainActivity) ActivityUtils.findActivity(MainActivity.class);
    if (activity == null) {
      return;
    }
    activity.handleBackToFriend();
    MainTabLinearLayout mainTab = (MainTabLinearLayout) activity.findViewByName("main_tab");
    if (mainTab == null) {
      return;
    }
    // The notifier is detached on every result, before the unread state is checked.
    mainTab.setNotifier(null);
    if (!unread) {
      return;
    }
    // With unread talks, the default ringtone plays and the device vibrates, except when the
    // push's friend is the session's own uuid or the mode is 7 or 8.
    if (StringEquality.equalsNonNull(SessionManager.getUuid(), data.getString("friend"))) {
      return;
    }
    if (data.getMode() == 7 || data.getMode() == 8) {
      return;
    }
    CacheManager.playDefaultRingtoneIfPushPlay();
    VibrationHelper.vibrateIfEnabled();
  }

}
