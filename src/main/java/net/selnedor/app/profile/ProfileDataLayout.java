/*
 * Base profile layout that fetches the profile, then the push settings, and fills the form from
 * both. loadProfile chains the two requests. The profile response is stored in profileData, and
 * only inside that callback is the push-status request made. Its response goes into settingsData
 * before bindProfile runs. The settings layouts override bindProfile and call super, so their
 * switches read these same two maps.
 */
package net.selnedor.app.profile;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.ProfileApi;
import app.net.api.PushApi;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.ChatIconView;

import app.base.UserFormatter;
import app.util.EmptyUtils;

public abstract class ProfileDataLayout extends ProfileViewBase {

    /**
     * Last profile response. It is null until the first fetch returns, and it is replaced even
     * when the fetch reports failure, because the success flag is not checked.
     */
    protected ParamMap profileData = null;
    /**
     * Last push-status response. It is also stored regardless of success.
     */
    protected ParamMap settingsData = null;

    public ProfileDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean loadProfile() {
        return ProfileApi.fetchProfile(new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap data) {
                profileData = data;

                // Starting the second request inside the first callback means bindProfile runs
                // only after both responses have arrived.
                PushApi.requestPushStatus(new CallbackHelper.ResultCallback() {
                    @Override
                    public void onResult(boolean success, ParamMap data) {
                        settingsData = data;

                        bindProfile();
                    }

                    @Override
                    public void onData(ParamMap data) {

                    }
                });
            }

            @Override
            public void onData(ParamMap data) {

            }
        });
    }

    public boolean reloadProfile() {
        return loadProfile();
    }

    protected boolean refreshBindings() {
        return bindProfile();
    }

    public boolean bindProfile() {
        // The cast assumes the concrete object is a ProfileLinearLayout, which fills textFields
        // and listFields in its constructor.
        ProfileFormBase thisForm = (ProfileLinearLayout) this;

        // With no profile data nothing is bound, and the method still returns true.
        if (!EmptyUtils.isEmptyMap(profileData)) {

            for (String key : thisForm.textFields) {
                thisForm.setFieldValue(key, profileData.getString(key));
            }

            for (String key : thisForm.listFields) {
                thisForm.setFieldValue(key, profileData.getString(key));

                // Unlike text fields, each list field is reselected after its value is set.
                thisForm.reselectList(key);
            }

            ChatIconView iconImage = (ChatIconView) thisForm.findView("profile_icon_image");
            // The icon is loaded from the profile's uuid and icon values, with a default icon name
            // derived from the same profile map.
            iconImage.loadIcon(profileData.getString("uuid"), profileData.getString("icon"), UserFormatter.getDefaultIconName(profileData));
        }

        return true;
    }
}
