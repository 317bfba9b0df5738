package app.platform;

import prefs.BooleanPrefs;

/**
 * The ad tracking flag shown by the profile's ad tracking switch.
 */
public abstract class AdTrackingPrefs {

    private static final String AD_TRACKING_KEY = "ad_tracking";

    /**
     * Reads as on until the flag is first set to false.
     */
    public static boolean isEnabled() {
        return BooleanPrefs.getBoolean(AD_TRACKING_KEY, true);
    }

    public static boolean setEnabled(boolean enabled) {
        return BooleanPrefs.setBoolean(AD_TRACKING_KEY, enabled);
    }
}
