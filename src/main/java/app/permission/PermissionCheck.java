/*
 * Checks a permission for this process's own pid and uid through the application context. The
 * isGranted methods of the permission subclasses are built from one or more of these checks.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import app.util.AppContextHolder;

abstract class PermissionCheck {

    /**
     * False when the application context is not set up yet.
     */
    protected static boolean isPermissionGranted(String permission) {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return false;
        }

        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
