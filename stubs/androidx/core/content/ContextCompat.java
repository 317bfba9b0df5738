// Stands in for androidx.core.content.ContextCompat (the build leaves out AndroidX core's own):
// the permission check the app makes, asked of the platform for this process.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
