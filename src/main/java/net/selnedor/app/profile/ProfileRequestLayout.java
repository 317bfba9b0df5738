/*
 * Sends a single edited profile field to the server and, on success, reloads the whole profile so
 * the form is bound again from fresh data. An optional listener hears the raw outcome first.
 */
package net.selnedor.app.profile;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.ProfileApi;

import android.content.Context;
import android.util.AttributeSet;

public abstract class ProfileRequestLayout extends ProfileFormBase {

    public ProfileRequestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected boolean requestProfile(final String key, final OnProfileLoadListener listener) {
        // profileData stays null until loadProfile refills it after a successful update. After a
        // failed update it remains null until the next load.
        profileData = null;

        return ProfileApi.updateProfileField(key, getFieldValue(key), new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap data) {
                // The listener may be null. It is called for both success and failure, before any
                // reload starts.
                if (listener != null) {
                    listener.onResult(success, data);
                }

                if (!success) {
                    return;
                }

                loadProfile();
            }

            @Override
            public void onData(ParamMap data) {

            }
        });
    }

    public interface OnProfileLoadListener {
        void onResult(boolean success, ParamMap data);
    }
}
