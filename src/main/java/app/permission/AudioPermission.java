package app.permission;

import android.Manifest;

/**
 * Whether the app may record audio, which a call needs before it offers or answers.
 */
public abstract class AudioPermission extends PermissionCheck {

    public static boolean isGranted() {
        return isPermissionGranted(Manifest.permission.RECORD_AUDIO);
    }
}
