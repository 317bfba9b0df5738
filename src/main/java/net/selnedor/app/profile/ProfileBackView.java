/*
 * Keeps the back setting switch in sync. Toggling calls applyBackEnabled, and bindProfile sets the
 * switch from BackSettings before delegating up the chain.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;

import app.base.BackSettings;
import net.selnedor.app.common.view.SwitchLayout;
import net.selnedor.app.common.view.SwitchLayoutCallbacks;

public abstract class ProfileBackView extends ProfilePreviewLayout {

    public ProfileBackView(Context context, AttributeSet attrs) {
        super(context, attrs);

        SwitchLayout backSwitch = (SwitchLayout) this.findView("setting_back_switch");
        backSwitch.setSwitchChangeListener(new SwitchLayoutCallbacks.SwitchChangeListener() {
            @Override
            public boolean onChanged(boolean isChecked) {
                // The checked state is passed on unchanged.
                applyBackEnabled(isChecked);
                return false;
            }
        });
    }

    @Override
    public boolean bindProfile() {
        SwitchLayout backSwitch = (SwitchLayout) this.findView("setting_back_switch");
        // Comes from BackSettings, not profileData, so it is applied even when the profile map is
        // empty.
        backSwitch.applyState(BackSettings.isBackEnabled());
        return super.bindProfile();
    }
}
