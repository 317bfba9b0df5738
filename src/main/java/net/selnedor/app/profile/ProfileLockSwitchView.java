/*
 * Keeps the lock switch in step with LockSettings on every bind and passes each toggle to
 * applyLockCode.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;

import app.base.LockSettings;
import net.selnedor.app.common.view.SwitchLayout;
import net.selnedor.app.common.view.SwitchLayoutCallbacks;

public abstract class ProfileLockSwitchView extends ProfileReportSettingLayout {

    public ProfileLockSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        SwitchLayout lockSwitch = (SwitchLayout) this.findView("setting_lock_switch");
        lockSwitch.setSwitchChangeListener(new SwitchLayoutCallbacks.SwitchChangeListener() {
            @Override
            public boolean onChanged(boolean isChecked) {
                // The new state goes straight to applyLockCode; the listener always returns false.
                applyLockCode(isChecked);
                return false;
            }
        });
    }

    @Override
    public boolean bindProfile() {
        SwitchLayout lockSwitch = (SwitchLayout) this.findView("setting_lock_switch");
        // Read from LockSettings rather than profileData, so it is set even when no profile has
        // loaded.
        lockSwitch.applyState(LockSettings.isLocked());
        return super.bindProfile();
    }
}
