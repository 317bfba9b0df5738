/*
 * Sends the sensitive profile flag to the server as 1 or 0. The profile view is reloaded when the
 * call completes, whatever the outcome, and the method returns true at once.
 */
package app.base2;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.ProfileApi;

public abstract class SensitiveActivity extends LogoutScreen {
    protected boolean setSensitiveFlag(boolean value) {
        ProfileApi.updateProfileInt("sensitive", value ? 1 : 0, new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap params) {
                SensitiveActivity.this.profileLayout.reloadProfile();
            }

            @Override
            public void onData(ParamMap data) {
            }
        });
        return true;
    }
}
