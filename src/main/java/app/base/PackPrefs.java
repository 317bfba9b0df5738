/*
 * Reads and writes the "pack" string preference. setPack returns true whatever StringPrefs does.
 */
package app.base;

import prefs.StringPrefs;

public abstract class PackPrefs extends LockSettings {

    public static String getPack() {
        return StringPrefs.getString("pack");
    }

    public static boolean setPack(String pack) {
        StringPrefs.setString("pack", pack);
        return true;
    }
}
