/*
 * Cancels all of the app's notifications through the NotificationManager from SystemServices. It
 * returns false, after logging, when that manager is unavailable.
 */
package app.util;

import android.app.NotificationManager;

public abstract class NotificationUtil {
	/**
	 * cancel all notifications
	 *
	 * @return
	 */
	public static boolean cancelAllNotifications() {
		NotificationManager manager = getNotificationManager();
		if (manager == null) {
			Logger2.warn(NotificationUtil.class, "cancelAll", "failed to get notification manager.");
			return false;
		}
		manager.cancelAll();
		return true;
	}

	public static NotificationManager getNotificationManager() {
		return SystemServices.getNotificationManager();
	}
}
