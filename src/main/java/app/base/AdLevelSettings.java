/*
 * Stores one integer ad level in preferences; the checks are thresholds, so a stored level of 2
 * passes both hasAdLevelOne and hasAdLevelTwo.
 */
package app.base;

import prefs.IntPrefs;

public abstract class AdLevelSettings extends BootPrefs {

    private static final String KEY_AD_LEVEL = "ad_level";

    public static boolean hasAdLevelOne() {
        return IntPrefs.getInt(KEY_AD_LEVEL) >= 1;
    }

    public static boolean hasAdLevelTwo() {
        return IntPrefs.getInt(KEY_AD_LEVEL) >= 2;
    }

    public static boolean setAdLevel(int level) {
        return IntPrefs.setInt(KEY_AD_LEVEL, level);
    }
}
