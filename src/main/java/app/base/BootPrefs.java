/*
 * Static preference accessors for a boot counter, stored as a long under "boot", and a "review"
 * flag that reads false until markReviewed sets it.
 */
package app.base;

import prefs.BooleanPrefs;
import prefs.LongPrefs;

public abstract class BootPrefs extends BbsModeSettings {

    public static boolean incrementBoot() {
        // The count reads as 0 when unset, so the first call stores 1. The result is whatever
        // LongPrefs.setLong reports.
        return LongPrefs.setLong("boot", getBootCount() + 1);
    }

    public static long getBootCount() {
        return LongPrefs.getLong("boot", 0);
    }

    public static boolean isReview() {
        return BooleanPrefs.getBoolean("review", false);
    }

    public static boolean markReviewed() {
        return BooleanPrefs.setBoolean("review", true);
    }
}
