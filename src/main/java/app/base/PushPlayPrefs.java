/*
 * Boolean "push_play" preference that reads true when unset. CacheManager checks it before playing
 * sounds, and the setter returns true regardless of the write.
 */
package app.base;

import prefs.BooleanPrefs;

public abstract class PushPlayPrefs extends PushVibratePrefs {

    private static final String PUSH_PLAY_KEY = "push_play";

    public static boolean isPushPlay() {
        return BooleanPrefs.getBoolean(PUSH_PLAY_KEY, true);
    }

    public static boolean setPushPlay(boolean pushPlay) {
        BooleanPrefs.setBoolean(PUSH_PLAY_KEY, pushPlay);
        return true;
    }
}
