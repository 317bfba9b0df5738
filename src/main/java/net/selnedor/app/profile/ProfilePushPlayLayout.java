/*
 * Adds the notification sound switch to the settings chain. Toggling the switch calls
 * applyPushSound. Unlike the switches backed by settingsData, its state on bind comes from
 * PushPlayPrefs, so it does not depend on the push-status response.
 */
package net.selnedor.app.profile;

import app.base.PushPlayPrefs;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.SwitchLayout;
import net.selnedor.app.common.view.SwitchLayoutCallbacks;

public abstract class ProfilePushPlayLayout extends ProfilePushVibrateLayout {
    public ProfilePushPlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        SwitchLayout switchLayout = (SwitchLayout) findView("setting_push_play_switch");
        switchLayout.setSwitchChangeListener(new SwitchLayoutCallbacks.SwitchChangeListener() {
            @Override
            public boolean onChanged(boolean isChecked) {
                applyPushSound(isChecked);

                return false;
            }
        });
    }

    @Override
    public boolean bindProfile() {
        SwitchLayout switchLayout = (SwitchLayout) findView("setting_push_play_switch");
        // The switch is set from the stored preference before the parent binds its own switches.
        switchLayout.applyState(PushPlayPrefs.isPushPlay());

        return super.bindProfile();
    }
}
