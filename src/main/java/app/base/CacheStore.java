/*
 * Maps a string key to a cache file path named by the MD5 hex of the key, then reads or writes
 * bytes at that path through FileStore.
 */
package app.base;

import app.util.Md5;
import app.util.StringUtils;

public abstract class CacheStore extends PathBuilder {

    public static String getCachePath(String key, String fileExt) {
        // An empty key gives a null path, which readCache and writeCache pass straight on to
        // FileStore.
        if (StringUtils.isEmpty(key)) return null;

        return PathBuilder.buildCachePath(Md5.md5Hex(key), fileExt);
    }

    public static byte[] readCache(String title, String ext) {
        return FileStore.readBytes(getCachePath(title, ext));
    }

    public static boolean writeCache(String title, String ext, byte[] data) {
        return FileStore.writeBytes(getCachePath(title, ext), data);
    }
}
