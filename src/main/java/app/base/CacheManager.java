package app.base;

import app.util.FileDeleter;
import app.util.RingtoneHelper;

public abstract class CacheManager {

    public static boolean playDefaultRingtone() {
        RingtoneHelper.playDefaultRingtone();
        return true;
    }

    /**
     * Returns false only for a null path. Otherwise it returns true whatever the playback does.
     */
    public static boolean playAssetSound(String path) {
        if (path == null) {
            return false;
        }

        FileDeleter.playAssetSound(path);
        return true;
    }

    /**
     * Reports success without doing anything while push play is off.
     */
    public static boolean playDefaultRingtoneIfPushPlay() {
        if (!PushPlayPrefs.isPushPlay()) {
            return true;
        }

        return playDefaultRingtone();
    }

    /**
     * Same gate as playDefaultRingtoneIfPushPlay, so a null path returns true while push play is
     * off.
     */
    public static boolean playAssetSoundIfPushPlay(String path) {
        if (!PushPlayPrefs.isPushPlay()) {
            return true;
        }

        return playAssetSound(path);
    }
}
