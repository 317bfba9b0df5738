/*
 * Adds the room push switch to the settings layout chain. Toggling the switch calls applyPushRoom.
 * bindProfile sets the switch from the room value in settingsData and then passes on to the
 * parent, so every lower layer is bound too.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.SwitchLayout;
import net.selnedor.app.common.view.SwitchLayoutCallbacks;

import app.util.EmptyUtils;

public abstract class ProfilePushRoomLayout extends ProfilePushThreadLayout {

    public ProfilePushRoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        SwitchLayout switchLayout = (SwitchLayout) findView("setting_push_room_switch");
        switchLayout.setSwitchChangeListener(new SwitchLayoutCallbacks.SwitchChangeListener() {
            @Override
            public boolean onChanged(boolean isChecked) {
                applyPushRoom(isChecked);

                return false;
            }
        });
    }

    @Override
    public boolean bindProfile() {
        SwitchLayout switchLayout = (SwitchLayout) findView("setting_push_room_switch");
        switchLayout.applyState(isRoomPushOn());

        return super.bindProfile();
    }

    /**
     * The switch reads off when settingsData is empty. Otherwise it is on only when room equals 1,
     * so a missing key (default 0) or a value of 2 reads as off.
     */
    protected boolean isRoomPushOn() {
        if (EmptyUtils.isEmptyMap(settingsData)) {
            return false;
        }

        return settingsData.getIntOrDefault("room", 0) == 1;
    }
}
