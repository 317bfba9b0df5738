/*
 * Calls NotificationUtil.cancelAllNotifications and returns true only when the push data's badge
 * value is zero or less; empty data or a missing badge key returns false.
 */
package app.push;

import app.util.EmptyUtils;
import app.util.NotificationUtil;

public abstract class BadgeNotifier extends MainNotifier {

  protected boolean cancelAllIfBadgeZero() {
    if (EmptyUtils.isEmptyMap(data)) {
      return false;
    } else if (!data.hasValue("badge")) {
      return false;
    } else if (data.getInt("badge") > 0) {
      return false;
    }
    NotificationUtil.cancelAllNotifications();
    return true;
  }

}
