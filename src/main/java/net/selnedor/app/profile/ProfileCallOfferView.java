/*
 * Binds the call-offer switch to the profile's "offer" value and copies that value into
 * OfferPrefs; toggling calls applyCallOffer. This layer binds first, then hands on to the
 * call-answer layer through super.bindProfile.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;

import app.base.OfferPrefs;
import app.util.EmptyUtils;
import net.selnedor.app.common.view.SwitchControl;
import net.selnedor.app.common.view.SwitchLayout;
import net.selnedor.app.common.view.SwitchLayoutCallbacks;

public abstract class ProfileCallOfferView extends ProfileCallAnswerView {
    public ProfileCallOfferView(Context context, AttributeSet attrs) {
        super(context, attrs);

        SwitchLayout callOfferSwitch = (SwitchLayout) this.findView("setting_call_offer_switch");
        callOfferSwitch.setSwitchChangeListener(new SwitchLayoutCallbacks.SwitchChangeListener() {
            @Override
            public boolean onChanged(boolean isChecked) {
                applyCallOffer(isChecked);
                return false;
            }
        });
    }

    @Override
    public boolean bindProfile() {
        // Skipped when the profile map is empty, so neither the switch nor OfferPrefs changes
        // until data arrives.
        if(!EmptyUtils.isEmptyMap(this.profileData)){
            SwitchControl callOfferSwitch = (SwitchLayout) this.findView("setting_call_offer_switch");
            // Only 1 enables the offer; any other number, such as 0 or 2, yields false.
            boolean offerEnabled = this.profileData.getInt("offer") == 1;
            callOfferSwitch.applyState(offerEnabled);
            OfferPrefs.setOffer(offerEnabled);
        }

        return super.bindProfile();
    }
}
