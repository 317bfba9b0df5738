/*
 * Keeps a lock key as a string preference under "lock"; a lock counts as set only when that key
 * exists and its value is not empty.
 */
package app.base;

import app.util.StringEquality;
import prefs.Preferences;
import prefs.StringPrefs;

public abstract class LockSettings extends ReportPrefs {

    public static String getLockKey() {
        return StringPrefs.getString("lock");
    }

    public static boolean isLocked() {
        return (Preferences.contains("lock") &&
                !Preferences.isEmptyValue("lock"));
    }

    /**
     * Compares the given value with the stored key through equalsNonNull; clearLock removes the
     * key, which makes isLocked false again.
     */
    public static boolean checkLock(final String lock) {
        return StringEquality.equalsNonNull(getLockKey(), lock);
    }

    public static boolean setLockKey(final String lock) {
        StringPrefs.setString("lock", lock);
        return true;
    }

    public static boolean clearLock() {
        return Preferences.remove("lock");
    }
}
