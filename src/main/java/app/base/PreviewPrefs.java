/*
 * Boolean "preview" preference, read with the one-argument BooleanPrefs.getBoolean, unlike the
 * flags here that pass a default. setPreview returns true.
 */
package app.base;

import app.util.SettingsBase;
import prefs.BooleanPrefs;

public abstract class PreviewPrefs extends SettingsBase {

    private static final String PREVIEW_KEY = "preview";

    public static boolean isPreview() {
        return BooleanPrefs.getBoolean(PREVIEW_KEY);
    }

    public static boolean setPreview(boolean preview) {
        BooleanPrefs.setBoolean(PREVIEW_KEY, preview);
        return true;
    }
}
