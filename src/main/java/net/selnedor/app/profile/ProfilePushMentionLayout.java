/*
 * Adds the mention push switch to the settings layout chain. Toggling the switch calls
 * applyPushMention. bindProfile sets the switch from the mention value in settingsData and then
 * passes on to the parent, so the lower layers are bound as well.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.SwitchLayout;
import net.selnedor.app.common.view.SwitchLayoutCallbacks;

import app.util.EmptyUtils;

public abstract class ProfilePushMentionLayout extends ProfilePushFavLayout {

    public ProfilePushMentionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        SwitchLayout switchLayout = (SwitchLayout) findView("setting_push_mention_switch");
        switchLayout.setSwitchChangeListener(new SwitchLayoutCallbacks.SwitchChangeListener() {
            @Override
            public boolean onChanged(boolean isChecked) {
                applyPushMention(isChecked);

                return false;
            }
        });
    }

    @Override
    public boolean bindProfile() {
        SwitchLayout switchLayout = (SwitchLayout) findView("setting_push_mention_switch");
        switchLayout.applyState(isMentionPushOn());

        return super.bindProfile();
    }

    /**
     * The switch reads off when settingsData is empty. Otherwise it is on only when mention equals
     * 1, so a missing key (default 0) or a value of 2 reads as off.
     */
    protected boolean isMentionPushOn() {
        if (EmptyUtils.isEmptyMap(settingsData)) {
            return false;
        }

        return settingsData.getIntOrDefault("mention", 0) == 1;
    }
}
