/*
 * Gets the AssetManager from the shared application context and opens asset file descriptors
 * through it. Null is returned instead of throwing when the context is missing or the asset cannot
 * be opened.
 */
package app.util;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

public abstract class AssetUtils {
	// get asset manager
	public static AssetManager getAssetManager() {
		if (AppContextHolder.isInitialized() == false) {
			Logger2.warn(AssetUtils.class, "getAssetManager", "failed to get context.");
			return null;
		}

		return AppContextHolder
				.getContext().getResources().getAssets();
	}

	// null on failure
	public static AssetFileDescriptor openAssetFd(String fileName) {
		AssetManager assets = getAssetManager();
		if (assets == null) {
			Logger2.warn(AssetUtils.class, "open", "failed to get asset manager.");
			return null;
		}

		AssetFileDescriptor fd = null;
		try {
			// openFd throws IOException when the asset cannot be opened as a descriptor; that
			// exception is caught here.
			fd = assets.openFd(fileName);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}

		return fd;
	}
}
