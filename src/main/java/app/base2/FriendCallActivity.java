/*
 * Starts an outgoing call to a friend. The id comes from the map's friend key, and the call
 * layout's status must be in the allowed set. The offer setting and audio permission then decide
 * between two outcomes. One is state 1 with the answer view shown; the other is a reset to state 0
 * with a permission error.
 */
package app.base2;

import android.view.View;

import app.base.OfferPrefs;
import app.base.ParamMap;
import app.permission.AudioPermission;
import app.util.ArrayHelper;
import app.util.EmptyUtils;
import app.util.StringUtils;

public abstract class FriendCallActivity extends CallStateActivity {
    protected boolean handleFriendIntent(ParamMap params) {
        if (EmptyUtils.isEmptyMap(params)) {
            return false;
        }
        return startFriendCall(params.getString("friend"));
    }

    /**
     * Returns false for an empty id or a disallowed status, and true once either branch has run.
     */
    protected boolean startFriendCall(String friendId) {
        if (StringUtils.isEmpty(friendId)) {
            return false;
        }
        // Only start a call while the call layout is in one of these statuses.
        if (!ArrayHelper.containsInt(this.callLayout.getStatus(), new int[]{0, 1, 2, 16, 4})) {
            showOfferCallingError();
            return false;
        }
        if (OfferPrefs.getOffer() && AudioPermission.isGranted()) {
            this.callState = 1;
            this.callLayout.setStatusInitializing();
            this.callWebView.loadCallUrl();
            setFriendId(friendId);
            this.callLayout.showCallAnswer(friendId);
            setVisibilityByName("main_call", View.VISIBLE);
        } else {
            this.callState = 0;
            this.callLayout.setStatusDefault();
            this.callWebView.clearWebView();
            setFriendId(null);
            showOfferPermissionError();
        }
        return true;
    }
}
