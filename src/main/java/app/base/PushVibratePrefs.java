/*
 * Boolean "push_vibrate" preference that reads true until it is set. setPushVibrate ignores the
 * BooleanPrefs result and returns true.
 */
package app.base;

import prefs.BooleanPrefs;

public abstract class PushVibratePrefs extends EulaSettings {

    private static final String PUSH_VIBRATE_KEY = "push_vibrate";

    public static boolean isPushVibrate() {
        return BooleanPrefs.getBoolean(PUSH_VIBRATE_KEY, true);
    }

    public static boolean setPushVibrate(boolean pushVibrate) {
        BooleanPrefs.setBoolean(PUSH_VIBRATE_KEY, pushVibrate);
        return true;
    }
}
