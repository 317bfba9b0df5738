/*
 * Reports the device model from Build.MODEL and the app's version code taken from PackageUtils
 * package info.
 */
package app.util;

import android.content.pm.PackageInfo;
import android.os.Build;

public abstract class DeviceInfo extends PackageUtil {
	/**
	 * get device model
	 *
	 * @return
	 */
	public static String getDeviceModel() {
		return Build.MODEL;
	}

	public static int getVersionCode() {
		PackageInfo pi = PackageUtils.getPackageInfo();
		// Missing package info yields 0 instead of an exception.
		if (pi == null) {
			return 0;
		}
		return pi.versionCode;
	}
}
