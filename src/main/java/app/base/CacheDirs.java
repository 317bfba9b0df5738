/*
 * Builds the path of a "cache" subdirectory under app.util.CacheDirs.cacheDirPath() and creates
 * that directory on every call before returning the path.
 */
package app.base;

import app.util.FileOps;
import app.util.StringFormatter;

public abstract class CacheDirs extends CacheStore {

    public static String getCacheDir() {
        String cacheDir = StringFormatter.format("%s/%s", app.util.CacheDirs.cacheDirPath(), "cache");
        FileOps.makeDirsPath(cacheDir);
        return cacheDir;
    }
}
