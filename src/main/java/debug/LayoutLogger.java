package debug;

import android.util.Log;

/**
 * Logs layout sizes while measuring, when the "Layout" tag is loggable at DEBUG.
 */
public final class LayoutLogger {
    private static final String TAG = "Layout";

    private LayoutLogger() {
    }

    public static void d(String label, int width, int height) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, label + " (" + width + "," + height + ")");
        }
    }
}
