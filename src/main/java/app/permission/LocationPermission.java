package app.permission;

import android.Manifest;

/**
 * Whether the app may read the location. Both are asked for together; either one is enough.
 */
public abstract class LocationPermission extends PermissionCheck {

    public static boolean isGranted() {
        return isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                || isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
