/*
 * Resolves the app's cache directory and its absolute path from the shared context; both are null
 * when the context holder is not initialized.
 */
package app.util;

import java.io.File;

public abstract class CacheDirs extends FilePathHelper {
	public static File cacheDir() {
		if (AppContextHolder.isInitialized() == false) {
			return null;
		}

		return AppContextHolder.getContext().getCacheDir();
	}

	// get cache directory path
	public static String cacheDirPath() {
		File cacheDir = cacheDir();
		if (cacheDir == null) {
			return null;
		}

		return cacheDir.getAbsolutePath();
	}
}
