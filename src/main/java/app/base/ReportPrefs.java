/*
 * Boolean "report" preference that defaults to true when unset. setReport writes through
 * BooleanPrefs and returns true.
 */
package app.base;

import prefs.BooleanPrefs;

public abstract class ReportPrefs extends BackSettings {

    private static final String REPORT_KEY = "report";

    public static boolean isReport() {
        return BooleanPrefs.getBoolean(REPORT_KEY, true);
    }

    public static boolean setReport(boolean report) {
        BooleanPrefs.setBoolean(REPORT_KEY, report);
        return true;
    }
}
