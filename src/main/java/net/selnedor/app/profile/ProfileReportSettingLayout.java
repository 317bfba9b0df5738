/*
 * Adds the report switch to the settings chain. Toggling the switch calls applyReport. Its state
 * on bind comes from ReportPrefs, not from the server responses, and it is set before the parent
 * binds its own switches.
 */
package net.selnedor.app.profile;

import app.base.ReportPrefs;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.SwitchLayout;
import net.selnedor.app.common.view.SwitchLayoutCallbacks;

public abstract class ProfileReportSettingLayout extends ProfileBackView {
    public ProfileReportSettingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        SwitchLayout switchLayout = (SwitchLayout) findView("setting_report_switch");
        switchLayout.setSwitchChangeListener(new SwitchLayoutCallbacks.SwitchChangeListener() {
            @Override
            public boolean onChanged(boolean isChecked) {
                applyReport(isChecked);

                return false;
            }
        });
    }

    @Override
    public boolean bindProfile() {
        SwitchLayout switchLayout = (SwitchLayout) findView("setting_report_switch");
        switchLayout.applyState(ReportPrefs.isReport());

        return super.bindProfile();
    }
}
