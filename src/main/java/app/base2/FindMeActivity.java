/*
 * Sends the findme profile flag to the server as 1 or 0. The profile view is reloaded when the
 * call completes, whether or not it succeeded.
 */
package app.base2;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.ProfileApi;

public abstract class FindMeActivity extends UserToggleScreen {
    /**
     * Returns true right away; the server result arrives later in the callback.
     */
    protected boolean sendFindMe(boolean value) {
        ProfileApi.updateProfileInt("findme", value ? 1 : 0, new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap params) {
                FindMeActivity.this.profileLayout.reloadProfile();
            }

            @Override
            public void onData(ParamMap data) {
            }
        });
        return true;
    }
}
