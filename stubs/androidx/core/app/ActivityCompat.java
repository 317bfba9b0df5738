/*
 * Stand-in for AndroidX's androidx.core.app.ActivityCompat (not served as a jar here): the one
 * member the app calls, asking for runtime permissions through the platform's own Activity API.
 */
package androidx.core.app;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

public class ActivityCompat {

    /**
     * From Android 6 the system asks the user and later calls the activity's
     * onRequestPermissionsResult. Before that permissions are granted at install, so the current
     * state is handed to onRequestPermissionsResult at once (on the main thread, after this call).
     */
    public static void requestPermissions(final Activity activity, final String[] permissions, final int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode);
            return;
        }

        final int[] grantResults = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            grantResults[i] = ContextCompat.checkSelfPermission(activity, permissions[i]);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                activity.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        });
    }
}
