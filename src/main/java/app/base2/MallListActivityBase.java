/*
 * Reacts to user actions on the mall list and keeps the list, its empty placeholder and the post
 * bar in step. Row events from MallListView arrive through the listener methods. Deletes and
 * favorites go to the server and change the list only once the callback reports success. Opening a
 * product or a report starts another activity with its own request code, and onActivityResult then
 * removes or reloads rows; request code 128 falls to the post base class through the super call.
 */
package app.base2;

import android.content.Intent;

import app.net.api.CallbackHelper.ResultCallback;
import app.net.api.FavApi;
import app.net.api.MallApi;
import app.base.ContactPage;
import app.base.ParamMap;
import net.selnedor.app.common.view.SimpleListView;
import net.selnedor.app.main.MainActivity;
import net.selnedor.app.mall.list.MallListBaseView.MallListListener;
import net.selnedor.app.mall.list.MallListView;
import net.selnedor.app.product.ProductActivity;
import net.selnedor.app.report.ReportActivity;
import app.util.EmptyUtils;
import app.util.Logger2;
import app.util.StringResources;

public abstract class MallListActivityBase extends MallPostActivityBase implements MallListListener {

    @Override
    protected void bindViews() {
        // The super call binds mallPostLayout, which the delete callback and the scroll handler
        // use.
        super.bindViews();
        mallListView = (MallListView) findViewByName("mall_list");
        mallListView.setListener(this);
    }

    @Override
    public ContactPage getAdContext() {
        return this;
    }

    @Override
    public void onItemDelete(SimpleListView sender, final ParamMap params) {
        if (EmptyUtils.isEmptyMap(params)) {
            Logger2.logError(this, "onTalkClickDelete", "record is empty.");
            return;
        }
        // The row is deleted on the server first; a failed call leaves the list untouched.
        MallApi.deleteItem(params.getBid(), new ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap response) {
                if (!success) {
                    Logger2.logError(this, "onResponse", "response is not success.");
                    return;
                }
                mallListView.removeCellById(params);
                mallListView.canLoadMore();
                // onMallListChanged ignores both the arg and the response and only recounts the list.
                onMallListChanged(mallListView, 4, response);
                mallPostLayout.show();
            }
            @Override
            public void onData(ParamMap record) {}
        });
    }

    @Override
    public void onItemFavorite(SimpleListView sender, final ParamMap params) {
        if (EmptyUtils.isEmptyMap(params)) {
            return;
        }
        FavApi.addFavorite(params.getMode(), params.getBid(), params.getUxid(), new ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap response) {
                if (!success) {
                    Logger2.logError(this, "onResponse", "response is not success.");
                    // A failed call may carry no response map, so an empty one is substituted and
                    // showToastIfNotBlank gets whatever "reason" it yields.
                    response = !EmptyUtils.isEmptyMap(response) ? response : new ParamMap();
                    showToastIfNotBlank(response.getString("reason"));
                    return;
                }
                // params is this row's own record. The server's fav count is written into it, and
                // then only that row is redrawn.
                params.putInt("fav", response.getInt("fav"));
                mallListView.updateCellById(params);
            }
            @Override
            public void onData(ParamMap record) {}
        });
    }

    @Override
    public void onItemClick(SimpleListView sender, ParamMap params) {
        // Request code 130 is handled in onActivityResult: results 1 and 2 reload the list, and 3
        // passes the returned data to handleFriendIntent.
        launchForResultWithData(ProductActivity.class, 130, params);
    }

    @Override
    public void onItemReport(SimpleListView sender, ParamMap params) {
        // Request code 129: a result of 1 drops every row whose uxid matches the returned data.
        launchForResultWithData(ReportActivity.class, 129, params);
    }

    @Override
    public void onMallLoadError(SimpleListView sender, ParamMap params) {
        // A load failure always shows the network-error toast.
        showToast(StringResources.getString("error_network"));
    }

    @Override
    public void onMallListScrolled(SimpleListView sender, boolean selecting) {
        if (selecting) {
            mallPostLayout.show();
        } else {
            mallPostLayout.hide();
        }
    }

    // Shows the empty-list placeholder whenever the list has no items.
    @Override
    public void onMallListChanged(SimpleListView sender, int arg, ParamMap response) {
        setVisibleByName("mall_nouser", mallListView.getCount() == 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 129 && resultCode == 1) {
            // The null check skips the update when the list view has not been bound.
            if (mallListView != null) {
                // The intent extras are wrapped in a ParamMap so rows can be matched by uxid; as
                // in onItemDelete, the removal is followed by canLoadMore and a recount for the
                // placeholder.
                mallListView.removeCellsByUxid(new ParamMap(data));
                mallListView.canLoadMore();
                onMallListChanged(mallListView, 6, null);
            }
        }
        if (requestCode == 130) {
            if (resultCode == 1 || resultCode == 2) {
                if (mallListView != null) {
                    mallListView.requestMore();
                }
            }
            // Result 3 hands the returned data to the friend-intent handling of MainActivity,
            // through a cast of this activity.
            if (resultCode == 3) {
                ((MainActivity) this).handleFriendIntent(new ParamMap(data));
            }
        }
    }

}
