/*
 * Reads a whole asset from the shared context's AssetManager into bytes, or into a string decoded
 * from those bytes. Null comes back when the context holder is not initialized or when opening or
 * reading fails.
 */
package app.util;

import android.content.res.AssetManager;

import java.io.InputStream;

import io.stream.InputStreamUtils;

public abstract class AssetReader {
	public static byte[] readAssetBytes(String name) {
		if (AppContextHolder.isInitialized() == false) {
			Logger2.warn(AssetReader.class, "get", "failed to get context.");
			return null;
		}
		
		AssetManager assets = AppContextHolder.getContext()
				.getResources().getAssets();

		byte[] data = null;

		try {
			InputStream is = assets.open(name);
			data = InputStreamUtils.readAll(is);
		} catch (Exception e) {
			Logger2.warn(AssetReader.class, "get", "failed to get from asset.");
			e.printStackTrace();
			return null;
		}
		
		return data;
	}

	public static String readAssetString(String name) {
		return BytesToString.toStringUtf(readAssetBytes(name));
	}
	
}
