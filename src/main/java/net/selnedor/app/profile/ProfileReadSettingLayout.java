/*
 * Adds the read receipt switch to the settings chain. Toggling the switch calls applyReadReceipt.
 * Unlike the push switches, its state is taken from the read value in profileData, not from
 * settingsData.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.SwitchLayout;
import net.selnedor.app.common.view.SwitchLayoutCallbacks;

import app.util.EmptyUtils;

public abstract class ProfileReadSettingLayout extends ProfileLocationView {

    public ProfileReadSettingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        SwitchLayout switchLayout = (SwitchLayout) findView("setting_read_switch");
        switchLayout.setSwitchChangeListener(new SwitchLayoutCallbacks.SwitchChangeListener() {
            @Override
            public boolean onChanged(boolean isChecked) {
                applyReadReceipt(isChecked);

                return false;
            }
        });
    }

    @Override
    public boolean bindProfile() {
        // With no profile data the switch is left as it was, rather than forced off the way the
        // push switches are.
        if (!EmptyUtils.isEmptyMap(profileData)) {
            SwitchLayout switchLayout = (SwitchLayout) findView("setting_read_switch");
            // Only a read value of exactly 1 turns the switch on.
            switchLayout.applyState(profileData.getInt("read") == 1);
        }

        return super.bindProfile();
    }
}
