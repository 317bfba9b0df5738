package app.base2;

import app.base.ReportPrefs;
import net.selnedor.app.main.MainActivity;

public abstract class MainPageActivity extends SettingToggleScreen {
    /**
     * Saves the flag first, then returns the outcome of rebinding the profile. The cast requires a
     * MainActivity instance.
     */
    protected boolean setReportPref(boolean enabled) {
        ReportPrefs.setReport(enabled);
        return ((MainActivity) this).profileLayout.bindProfile();
    }
}
