/*
 * Final setup step of the group screen: once the form and list are bound, it chooses create or
 * update mode from hasFriend(). In update mode the screen stays locked until the existing group's
 * name arrives.
 */
package group;

import app.base.ParamMap;

import android.os.Bundle;

import app.net.api.CallbackHelper;
import app.net.api.FriendApi;

import app.util.EmptyUtils;

public abstract class GroupInitActivity extends GroupListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // groupList must already be set by GroupListActivity.onCreate, which super.onCreate runs
        // first.
        groupList.setGroupId(getFriend());
        if (!hasFriend()) {
            groupForm.setAddLabel();
            setSubmitEnabled(true);
        } else {
            groupForm.setUpdateLabel();
            setSubmitEnabled(false);
            FriendApi.addFriend(getFriend(), new CallbackHelper.ResultCallback() {

                @Override
                public void onData(ParamMap params) {
                }

                @Override
                public void onResult(boolean succeed, ParamMap params) {
                    // Unlocking depends only on the map being non-empty, not on succeed; an empty
                    // map leaves the screen locked and the form hidden.
                    if (!EmptyUtils.isEmptyMap(params)) {
                        GroupInitActivity.this.groupForm.setName(params.getString("name"));
                        GroupInitActivity.this.setSubmitEnabled(true);
                    }
                }
            }
            );
        }
    }
}
