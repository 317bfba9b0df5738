/*
 * Handles the group form. On commit it locks the screen and shows progress, then sends either a
 * create request (when hasFriend() is false) or an update request carrying the added and removed
 * members. On failure it hides progress, shows the server's reason and unlocks the screen; on
 * success it sets result 1 for create or 2 for update and finishes. updateFormState recomputes
 * form visibility and the submit button's state.
 */
package group;

import app.base.ParamMap;

import android.os.Bundle;

import app.net.api.CallbackHelper;
import app.net.api.GroupApi;

import net.selnedor.app.group.GroupFormLinearLayout;

import app.util.DebugLog;
import app.util.StringUtils;

public abstract class GroupFormActivity extends GroupBaseActivity implements SubmitView.OnSubmitListener {
    protected boolean createGroup() {
        // Sends the name and the full member list from the list view; only onResult acts, and
        // onData ignores any partial data.
        GroupApi.createGroup(groupForm.getName(), groupList.getFriends(), new CallbackHelper.ResultCallback() {

            @Override
            public void onData(ParamMap params) {
            }

            @Override
            public void onResult(boolean succeed, ParamMap params) {
                GroupFormActivity.this.hideProgress();
                if (!succeed) {
                    GroupFormActivity.this.showToast(params.getString("reason"));
                    // Re-enabling goes through refreshState, so the form and list reopen and the
                    // user can retry.
                    GroupFormActivity.this.setSubmitEnabled(true);
                    return;
                }
                GroupFormActivity.this.setResult(1);
                GroupFormActivity.this.finish();
            }
        });
        return true;
    }

    protected boolean updateGroup() {
        // Sends the current name and only the membership changes (added and deleted) for the group
        // given by getFriend().
        GroupApi.updateGroup(getFriend(), groupForm.getName(), groupList.getFriendsAdded(), groupList.getFriendsDeleted(), new CallbackHelper.ResultCallback() {

            @Override
            public void onData(ParamMap params) {
            }

            @Override
            public void onResult(boolean succeed, ParamMap params) {
                GroupFormActivity.this.hideProgress();
                if (!succeed) {
                    GroupFormActivity.this.showToast(params.getString("reason"));
                    GroupFormActivity.this.setSubmitEnabled(true);
                    return;
                }
                GroupFormActivity.this.setResult(2);
                GroupFormActivity.this.finish();
            }
        });
        return true;
    }

    protected boolean updateFormState() {
        // The form is hidden while the activity's submitEnabled is false, that is while a request
        // is pending or update data has not loaded.
        groupForm.setVisible(submitEnabled);
        // Submit button rules: an empty name disables it; editing an existing group enables it
        // regardless of members; a new group also needs at least one member. For example, a new
        // group named "a" with no members gets a disabled button.
        if (StringUtils.isEmpty(groupForm.getName())) {
            return groupForm.setSubmitEnabled(false);
        }
        if (hasFriend()) {
            return groupForm.setSubmitEnabled(true);
        }
        groupForm.setSubmitEnabled(!StringUtils.isEmptyArray(groupList.getFriends()));
        return true;
    }

    @Override
    public void onCommit(String name) {
        DebugLog.log(this, "onCommit", "commit is clicked.");
        // Locking before the request means a second click during the request cannot send a
        // duplicate; the lock lasts until onResult or the finish.
        setSubmitEnabled(false);
        showProgress();
        if (!hasFriend()) {
            createGroup();
        } else {
            updateGroup();
        }
    }

    @Override
    public void onNameChanged(String name) {
        refreshState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupForm = (GroupFormLinearLayout) findViewByName("group_form");
        // Registers this activity for the form's commit and name-change callbacks; this must run
        // after super.onCreate has set the content view, or the lookup cannot find group_form.
        groupForm.setListener(this);
    }
}
