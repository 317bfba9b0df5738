/*
 * Returns the package name from the shared app context, or null when the context is not
 * initialized or the lookup throws.
 */
package app.util;

public abstract class PackageUtil {
	/**
	 * get default package name
	 *
	 * @return
	 */
	public static String getPackageName2() {
		if (!AppContextHolder.isInitialized()) {
			Logger2.warn(PackageUtil.class, "getPackageName", "failed to get context.");
			return null;
		}
		String name = null;
		try {
			name = AppContextHolder.getContext().getPackageName();
		} catch (Exception e) {
		}
		return name;
	}
}
