/*
 * Adds the sensitive content switch to the settings chain. Toggling the switch calls
 * applySensitive. On bind its state comes from the sensitive value in profileData, and then the
 * parent binds its own switches.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.SwitchLayout;
import net.selnedor.app.common.view.SwitchLayoutCallbacks;

import app.util.EmptyUtils;

public abstract class ProfileSensitiveSettingLayout extends ProfilePushUserLayout {

    public ProfileSensitiveSettingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        SwitchLayout switchLayout = (SwitchLayout) findView("setting_sensitive_switch");
        switchLayout.setSwitchChangeListener(new SwitchLayoutCallbacks.SwitchChangeListener() {
            @Override
            public boolean onChanged(boolean isChecked) {
                applySensitive(isChecked);

                return false;
            }
        });
    }

    @Override
    public boolean bindProfile() {
        SwitchLayout switchLayout = (SwitchLayout) findView("setting_sensitive_switch");

        // An empty profile or an empty sensitive value shows the switch off. Otherwise only a
        // value of 1 turns it on.
        if (EmptyUtils.isEmptyMap(profileData) || profileData.isEmptyValue("sensitive")) {
            switchLayout.applyState(false);
        }
        else {
            switchLayout.applyState(profileData.getInt("sensitive") == 1);
        }

        return super.bindProfile();
    }
}
