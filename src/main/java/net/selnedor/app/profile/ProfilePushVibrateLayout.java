/*
 * Adds the notification vibration switch to the settings chain. Toggling the switch calls
 * applyPushVibration. On bind, its state comes from PushVibratePrefs rather than from
 * settingsData, so it is set even when the push-status response is empty.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.SwitchLayout;
import net.selnedor.app.common.view.SwitchLayoutCallbacks;

import app.base.PushVibratePrefs;

public abstract class ProfilePushVibrateLayout extends ProfileLockSwitchView {

    public ProfilePushVibrateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        SwitchLayout switchLayout = (SwitchLayout) findView("setting_push_vibrate_switch");
        switchLayout.setSwitchChangeListener(new SwitchLayoutCallbacks.SwitchChangeListener() {
            @Override
            public boolean onChanged(boolean isChecked) {
                applyPushVibration(isChecked);

                return false;
            }
        });
    }

    @Override
    public boolean bindProfile() {
        SwitchLayout switchLayout = (SwitchLayout) findView("setting_push_vibrate_switch");
        // The switch is set from the stored preference before the parent binds its own switches.
        switchLayout.applyState(PushVibratePrefs.isPushVibrate());

        return super.bindProfile();
    }
}
