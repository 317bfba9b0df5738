/*
 * Persists two integer display modes under separate keys: a board mode that reads 0 when unset,
 * and a member mode.
 */
package app.base;

import prefs.IntPrefs;

public abstract class BbsModeSettings extends BbsOrderSettings {

    private static final String KEY_BBS_MODE = "bbs_mode";
    private static final String KEY_MEMBER_MODE = "member_mode";

    public static int getBbsMode() {
        return IntPrefs.getInt(KEY_BBS_MODE, 0);
    }

    /**
     * Reports true regardless of the write's outcome; setMemberMode behaves the same way.
     */
    public static boolean setBbsMode(int mode) {
        IntPrefs.setInt(KEY_BBS_MODE, mode);
        return true;
    }

    public static int getMemberMode() {
        // The member mode falls back to 1, the member list, when nothing is stored.
        return IntPrefs.getInt(KEY_MEMBER_MODE, 1);
    }

    public static boolean setMemberMode(int mode) {
        IntPrefs.setInt(KEY_MEMBER_MODE, mode);
        return true;
    }
}
