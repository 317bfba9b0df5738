/*
 * Composes cache file paths as "<cacheDir>/<name>.<ext>". For example, name "ab" with ext "dat"
 * gives ".../cache/ab.dat", and getCacheDir creates the directory on the way.
 */
package app.base;

import app.util.StringFormatter;

public abstract class PathBuilder extends FileStore {

    public static String formatName(String fileName, String fileExt) {
        return StringFormatter.format("%s.%s", fileName, fileExt);
    }

    public static String buildCachePath(String fileName, String fileExt) {
        return StringFormatter.format("%s/%s",
                CacheDirs.getCacheDir(), formatName(fileName, fileExt));
    }
}
