/*
 * One shared instance writes breadcrumbs to the Android log under the tag "AppLogger": log at
 * debug level, logError at error level.
 */
package logging;

import android.util.Log;

/**
 * The shared logger of the analytics breadcrumbs.
 */
public class AppLogger {

    private static final String TAG = "AppLogger";
    private static final AppLogger LOGGER = new AppLogger();

    public static AppLogger getLogger() {
        return LOGGER;
    }

    public void log(String message) {
        Log.d(TAG, message);
    }

    public void logError(String message) {
        Log.e(TAG, message);
    }
}
