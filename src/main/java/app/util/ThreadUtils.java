/*
 * Tells whether the caller runs on the main Looper; threads without a Looper give false.
 */
package app.util;

import android.os.Looper;

public abstract class ThreadUtils {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
