/*
 * Applies an incoming call to the call UI. With the answer flag on and audio permission granted,
 * it enters state 2, loads the call page, records the friend and shows the offers. Otherwise it
 * resets to state 0, clears the web view and friend id, and shows a permission error.
 */
package app.base2;

import android.view.View;

import app.base.AnswerSettings;
import app.permission.AudioPermission;
import app.util.StringUtils;

public abstract class CallStateActivity extends FriendIdActivity {
    protected boolean applyCallMode(String friendId) {
        // An empty id returns false and changes nothing.
        if (StringUtils.isEmpty(friendId)) {
            return false;
        }
        if (AnswerSettings.getAnswerFlag() && AudioPermission.isGranted()) {
            this.callState = 2;
            this.callLayout.setStatusInitializing();
            this.callWebView.loadCallUrl();
            setFriendId(friendId);
            this.callLayout.showCallOffers(friendId);
            setVisibilityByName("main_call", View.VISIBLE);
        } else {
            this.callState = 0;
            this.callLayout.setStatusDefault();
            this.callWebView.clearWebView();
            setFriendId(null);
            showAnswerPermissionError();
        }
        return true;
    }
}
