/*
 * Connects the member list to the screen as its PagedListView listener. Every item is accepted and
 * validated, errors show their reason, and reload and refresh re-run refreshState so the submit
 * button follows membership. Each page result toggles the empty-members notice.
 */
package group;

import app.base.ParamMap;

import android.os.Bundle;

import app.list.PagedListView;

import net.selnedor.app.group.list.GroupListView;

import app.util.EmptyUtils;

public abstract class GroupListActivity extends GroupFormActivity implements PagedListView.Listener {
    @Override
    public boolean onAcceptItem(ParamMap item) {
        return true;
    }

    @Override
    public void onEmpty(ParamMap status) {
    }

    @Override
    public void onError(ParamMap error) {
        if (!EmptyUtils.isEmptyMap(error)) {
            showToastIfNotBlank(error.getString("reason"));
        }
    }

    @Override
    public void onLoadingChanged(boolean loading) {
    }

    @Override
    public void onPageResult(int pageIndex, ParamMap options) {
        // group_nouser shows exactly when getCount() is 0 after a page arrives.
        setVisibleByName("group_nouser", groupList.getCount() == 0);
        checkDirectionAndPlay(pageIndex, options);
    }

    @Override
    public void onReload(ParamMap params) {
        refreshState();
    }

    @Override
    public void onRefresh(ParamMap params) {
        refreshState();
    }

    @Override
    public boolean onValidate(ParamMap item) {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after GroupFormActivity.onCreate has bound the form, so both views exist by the
        // time GroupInitActivity continues.
        groupList = (GroupListView) findViewByName("group_list");
        groupList.setListener(this);
    }

    protected boolean updateListEnabled() {
        // The list takes input only while submitEnabled is true, so it stays locked during a
        // pending request.
        groupList.setListEnabled(submitEnabled);
        return true;
    }
}
