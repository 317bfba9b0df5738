/*
 * Persists whether the EULA was accepted; the read passes no default, so the unset value is
 * whatever BooleanPrefs returns for a missing key.
 */
package app.base;

import prefs.BooleanPrefs;

public abstract class EulaSettings extends AdLevelSettings {

    private static final String KEY_EULA = "eula";

    public static boolean isEulaAccepted() {
        return BooleanPrefs.getBoolean(KEY_EULA);
    }

    public static boolean setEulaAccepted(boolean done) {
        BooleanPrefs.setBoolean(KEY_EULA, done);
        return true;
    }
}
