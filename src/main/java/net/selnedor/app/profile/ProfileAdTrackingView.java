/*
 * Wires the ad-tracking switch into the profile layout chain. Toggling the switch passes the new
 * state to applyAdTracking. Each bindProfile call resets the switch from AdTrackingPrefs before
 * handing on to the superclass.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;

import app.platform.AdTrackingPrefs;
import net.selnedor.app.common.view.SwitchLayout;
import net.selnedor.app.common.view.SwitchLayoutCallbacks;

public abstract class ProfileAdTrackingView extends ProfileAdBase {

    public ProfileAdTrackingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        SwitchLayout adTrackingSwitch = (SwitchLayout) this.findView("setting_ad_tracking_switch");
        adTrackingSwitch.setSwitchChangeListener(new SwitchLayoutCallbacks.SwitchChangeListener() {
            @Override
            public boolean onChanged(boolean isChecked) {
                applyAdTracking(isChecked);
                // The listener always returns false after forwarding the checked state.
                return false;
            }
        });
    }

    @Override
    public boolean bindProfile() {
        SwitchLayout adTrackingSwitch = (SwitchLayout) this.findView("setting_ad_tracking_switch");
        // Reads the stored preference rather than profileData, so the switch is set even when no
        // profile has loaded.
        adTrackingSwitch.applyState(AdTrackingPrefs.isEnabled());
        return super.bindProfile();
    }
}
