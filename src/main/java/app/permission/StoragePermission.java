package app.permission;

import android.Manifest;

/**
 * Whether the app may write to external storage, where downloaded images and videos are saved.
 */
public abstract class StoragePermission extends PermissionCheck {

    public static boolean isGranted() {
        return isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
