/*
 * Derives the location switch from both the runtime permission and the profile's "location" value.
 * The result is written into LocationSettings, and each toggle is forwarded to applyLocation.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;

import app.base.LocationSettings;
import app.util.EmptyUtils;
import app.permission.LocationPermission;
import net.selnedor.app.common.view.SwitchControl;
import net.selnedor.app.common.view.SwitchLayout;
import net.selnedor.app.common.view.SwitchLayoutCallbacks;

public abstract class ProfileLocationView extends ProfileRecoveryLayout {

    public ProfileLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        SwitchLayout locationSwitch = (SwitchLayout) this.findView("setting_location_switch");
        locationSwitch.setSwitchChangeListener(new SwitchLayoutCallbacks.SwitchChangeListener() {
            @Override
            public boolean onChanged(boolean isChecked) {
                applyLocation(isChecked);
                return false;
            }
        });
    }

    @Override
    public boolean bindProfile() {
        SwitchControl locationSwitch = (SwitchLayout) this.findView("setting_location_switch");
        // Defaults to off, so a missing permission, an empty profile map or an empty location
        // value all bind as disabled.
        boolean locationEnabled = false;
        if(LocationPermission.isGranted() && !EmptyUtils.isEmptyMap(this.profileData) && !this.profileData.isEmptyValue("location")){
            // Only 1 enables the switch. For example, permission granted with location 1 gives on,
            // while location 1 without the permission gives off.
            locationEnabled = (this.profileData.getInt("location") == 1);
        }

        locationSwitch.applyState(locationEnabled);
        // Unlike the answer and offer switches, this runs on every bind, so LocationSettings is
        // overwritten with false whenever the conditions fail.
        LocationSettings.setLocationEnabled(locationEnabled);
        return super.bindProfile();
    }
}
