/*
 * Deletes single cache paths and, when a random draw allows it, sweeps the cache directory and
 * removes files last modified more than 30 days ago.
 */
package app.base;

import java.io.File;

import app.util.DateUtils;
import app.util.FileList;
import app.util.FileOps;
import app.util.FilePathHelper;
import app.util.Logger2;
import util.math.RandomUtils;

public abstract class CacheCleaner {

    public static boolean deleteCacheFile(String filePath) {
        return FileOps.deletePath(filePath);
    }

    public static boolean deleteExpiredCache() {
        // The sweep runs only when RandomUtils.randomBetween(0, 100) yields 0. Every other call
        // returns true at once.
        if (RandomUtils.randomBetween(0, 100) != 0) return true;

        Logger2.info(CacheDirs.class, "deleteExpiredCache", "cache is deleting.");

        String cacheDirPath = CacheDirs.getCacheDir();
        File[] cacheFiles = FileList.listFilesPath(cacheDirPath);

        for (File file : cacheFiles) {
            if (isExpired(FilePathHelper.getLastModified(file))) {
                FileOps.deleteFile(file);
            }
        }

        // Returns true whether or not any file was deleted.
        return true;
    }

    public static boolean isExpired(long millis) {
        // The threshold is 2,592,000,000 ms. The L suffix on 30 keeps the product from overflowing
        // int, whose maximum is 2,147,483,647. A file modified 31 days ago is older than this and
        // is deleted.
        long threshold = 30L * 24 * 3600 * 1000; // 30 days
        long age = DateUtils.currentMillis() - millis;

        return age > threshold;
    }
}
