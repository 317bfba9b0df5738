/*
 * Persists a boolean back setting that reads false when unset; the setter reports true whatever
 * the underlying write does.
 */
package app.base;

import prefs.BooleanPrefs;

public abstract class BackSettings extends PreviewPrefs {

    private static final String KEY_BACK = "back";

    public static boolean isBackEnabled() {
        return BooleanPrefs.getBoolean(KEY_BACK, false);
    }

    public static boolean setBackEnabled(boolean isBack) {
        BooleanPrefs.setBoolean(KEY_BACK, isBack);
        return true;
    }
}
