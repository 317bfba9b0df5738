/*
 * Adds the favorite push switch to the settings layout chain. Toggling the switch calls
 * applyPushFavorite. bindProfile sets the switch from the fav value in settingsData and then
 * passes on to the parent, so every layer of the chain gets bound.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.SwitchLayout;
import net.selnedor.app.common.view.SwitchLayoutCallbacks;

import app.util.EmptyUtils;

public abstract class ProfilePushFavLayout extends ProfilePushPlayLayout {

    public ProfilePushFavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        SwitchLayout switchLayout = (SwitchLayout) findView("setting_push_fav_switch");
        switchLayout.setSwitchChangeListener(new SwitchLayoutCallbacks.SwitchChangeListener() {
            @Override
            public boolean onChanged(boolean isChecked) {
                applyPushFavorite(isChecked);

                return false;
            }
        });
    }

    @Override
    public boolean bindProfile() {
        SwitchLayout switchLayout = (SwitchLayout) findView("setting_push_fav_switch");
        switchLayout.applyState(isFavPushOn());

        return super.bindProfile();
    }

    /**
     * The switch reads off when settingsData is empty. Otherwise it is on only when fav equals 1,
     * so a missing key (default 0) or a value of 2 reads as off.
     */
    protected boolean isFavPushOn() {
        if (EmptyUtils.isEmptyMap(settingsData)) {
            return false;
        }

        return settingsData.getIntOrDefault("fav", 0) == 1;
    }
}
