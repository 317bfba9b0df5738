/*
 * Persists whether location use is enabled; it reads false when unset, and the setter returns the
 * preference write's own result.
 */
package app.base;

import prefs.BooleanPrefs;

public abstract class LocationSettings extends OfferPrefs {

    private static final String KEY_LOCATION = "location";

    public static boolean isLocationEnabled() {
        return BooleanPrefs.getBoolean(KEY_LOCATION, false);
    }

    public static boolean setLocationEnabled(boolean enabled) {
        return BooleanPrefs.setBoolean(KEY_LOCATION, enabled);
    }
}
