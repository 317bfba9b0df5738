package app.base;

import prefs.IntPrefs;

public abstract class BbsModeSettings extends BbsOrderSettings {

    private static final String KEY_BBS_MODE = "bbs_mode";

    public static int getBbsMode() {
        // The mode falls back to 0 when nothing is stored.
        return IntPrefs.getInt(KEY_BBS_MODE, 0);
    }

    public static boolean setBbsMode(int mode) {
        // The setter always reports true, ignoring the write result.
        IntPrefs.setInt(KEY_BBS_MODE, mode);
        return true;
    }
}
