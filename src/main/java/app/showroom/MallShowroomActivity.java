/*
 * Handles the showroom list's callbacks on top of the product and report launchers. Deletes and
 * favorites go to PostApi and FavApi, and their callbacks then update the shared listView field; a
 * successful delete also refreshes the empty placeholder and sets a result. Taps open the product
 * screen, report requests open the report screen, and load errors show a toast.
 */
package app.showroom;

import app.net.api.CallbackHelper;
import app.net.api.FavApi;
import app.net.api.PostApi;
import app.base.ContactPage;
import app.base.ParamMap;
import net.selnedor.app.common.view.SimpleListView;
import net.selnedor.app.mall.list.MallListBaseView;
import app.util.EmptyUtils;
import app.util.Logger2;
import app.util.StringResources;

public abstract class MallShowroomActivity extends ProductReportActivity implements MallListBaseView.MallListListener {
    @Override
    public void onMallListScrolled(SimpleListView listView, boolean state) {
    }

    @Override
    public void onMallListChanged(SimpleListView listView, int position, ParamMap item) {
        // Counts the listView field, not the passed list, so the placeholder shows whenever that
        // field holds 0 cells, e.g. after the last item is deleted.
        setVisibleByName("showroom_noitem", this.listView.getCount() == 0);
    }

    @Override
    public ContactPage getAdContext() {
        return this;
    }

    @Override
    public void onItemDelete(SimpleListView listView, final ParamMap item) {
        // Items that EmptyUtils.isEmptyMap reports empty are ignored, so no request is sent; the
        // delete is keyed by the item's mode and id.
        if (!EmptyUtils.isEmptyMap(item)) {
            PostApi.deleteByType(item.getMode(), item.getId(), new CallbackHelper.ResultCallback() {
                @Override
                public void onResult(boolean success, ParamMap result) {
                    // A failed delete is only logged; the cell stays in the list and no result is
                    // set.
                    if (!success) {
                        Logger2.log(this, "onResponse", "response is not success.");
                        return;
                    }
                    // Removing the cell first means the count checked in onMallListChanged already
                    // reflects the deletion, so the placeholder can appear.
                    MallShowroomActivity.this.listView.removeCellById(item);
                    MallShowroomActivity.this.listView.canLoadMore();
                    MallShowroomActivity mallShowroomActivity = MallShowroomActivity.this;
                    // In this class onMallListChanged reads neither the position nor result; the call
                    // only refreshes the empty placeholder.
                    mallShowroomActivity.onMallListChanged(mallShowroomActivity.listView, 4, result);
                    // After that, result 2 with the page params is handed back to the opener.
                    MallShowroomActivity.this.setResultData(2, MallShowroomActivity.this.createParams());
                }

                @Override
                public void onData(ParamMap data) {
                }
            });
        }
    }

    @Override
    public void onItemFavorite(SimpleListView listView, final ParamMap item) {
        // Empty items are skipped as in onItemDelete; the request sends mode, id and uuid.
        if (!EmptyUtils.isEmptyMap(item)) {
            FavApi.addFavorite(item.getMode(), item.getId(), item.getUuid(), new CallbackHelper.ResultCallback() {
                @Override
                public void onResult(boolean success, ParamMap result) {
                    if (!success) {
                        Logger2.log(this, "onResponse", "response is not success.");
                        // An empty failure result is swapped for a new ParamMap, so reason is
                        // always read from a map before it goes to showToastIfNotBlank.
                        if (EmptyUtils.isEmptyMap(result)) {
                            result = new ParamMap();
                        }
                        MallShowroomActivity.this.showToastIfNotBlank(result.getString("reason"));
                        return;
                    }
                    // The fav value from the response is written into the same item map, and that
                    // map then updates its cell by id.
                    item.put("fav", result.getValue("fav"));
                    MallShowroomActivity.this.listView.updateCellById(item);
                }

                @Override
                public void onData(ParamMap data) {
                }
            });
        }
    }

    @Override
    public void onItemClick(SimpleListView listView, ParamMap item) {
        openProduct(item);
    }

    @Override
    public void onItemReport(SimpleListView listView, ParamMap item) {
        openReport(item);
    }

    @Override
    public void onMallLoadError(SimpleListView listView, ParamMap item) {
        // A load failure always shows the network error message here.
        showToast(StringResources.getString("error_network"));
    }
}
