/*
 * Binds the find-me switch in the user ID area to the profile's "findme" value and forwards each
 * toggle to applyFindMe.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;

import app.util.EmptyUtils;
import net.selnedor.app.common.view.SwitchLayout;
import net.selnedor.app.common.view.SwitchLayoutCallbacks;

public abstract class ProfileFindMeView extends ProfileReadSettingLayout {

    public ProfileFindMeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        SwitchLayout findMeSwitch = (SwitchLayout) this.findView("profile_uid_findme_switch");
        findMeSwitch.setSwitchChangeListener(new SwitchLayoutCallbacks.SwitchChangeListener() {
			@Override
			public boolean onChanged(boolean isChecked) {
				applyFindMe(isChecked);
				return false;
			}
        });
    }

    @Override
    public boolean bindProfile() {
        // Nothing is changed while the profile map is empty, so the switch keeps its previous
        // state.
        if(!EmptyUtils.isEmptyMap(this.profileData)){
            SwitchLayout findMeSwitch = (SwitchLayout) this.findView("profile_uid_findme_switch");
            // Only 1 turns the switch on. Unlike call answer and offer, no settings store is
            // updated here.
            findMeSwitch.applyState(this.profileData.getInt("findme") == 1);
        }

        return super.bindProfile();
    }
}
