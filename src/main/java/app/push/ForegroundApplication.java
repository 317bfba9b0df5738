/*
 * Tracks activity visibility through lifecycle callbacks registered in onCreate. activeCount rises
 * on each start and falls on each stop, so isForeground is true while any activity is started.
 * activityStates maps class names to TRUE on start or resume and to FALSE on pause or stop, and
 * isActivityResumed reads it. The notifiers query both.
 */
package app.push;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;

public abstract class ForegroundApplication extends app.zip.ApplicationBase {

  /**
   * For example, two starts and one stop leave 1, so isForeground stays true.
   */
  protected int activeCount = 0;

  protected HashMap activityStates = new HashMap();

  public boolean isForeground() {
    return activeCount > 0;
  }

  /**
   * False for a null class or for a name that no callback has recorded yet.
   */
  public boolean isActivityResumed(Class activityClass) {
    if (activityClass == null) {
      return false;
    }
    Boolean value = (Boolean) activityStates.get(activityClass.getName());
    if (value == null) {
      return false;
    }
    return value.booleanValue();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    this.registerActivityLifecycleCallbacks(new ActivityTracker());
  }

  public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      // noop
    }

    @Override
    public void onActivityPaused(Activity activity) {
      activityStates.put(activity.getClass().getName(), Boolean.FALSE);
    }

    @Override
    public void onActivityResumed(Activity activity) {
      activityStates.put(activity.getClass().getName(), Boolean.TRUE);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
      // noop
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      // noop
    }

    @Override
    public void onActivityStarted(Activity activity) {
      // Start also sets TRUE, so isActivityResumed reports true between onStart and onResume.
      activityStates.put(activity.getClass().getName(), Boolean.TRUE);
      activeCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
      activityStates.put(activity.getClass().getName(), Boolean.FALSE);
      activeCount--;
    }

  }
}
