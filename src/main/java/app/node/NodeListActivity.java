/*
 * Drives the node list view. onCreate gives the list the page's params, registers this page as its
 * listener and starts a load. Delete and favourite callbacks call an API and update one cell.
 * Other taps launch pages with fixed request codes. onActivityResult reloads the list and passes a
 * result code back to this page's caller, depending on which page returned. The node_nouser hint
 * is shown when the list count reaches zero.
 */
package app.node;

import android.content.Intent;
import android.os.Bundle;

import app.base.ContactPage;
import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.FavApi;
import app.net.api.PostApi;
import app.util.EmptyUtils;
import app.util.Logger2;
import app.util.StringResources;

import net.selnedor.app.bbs.list.AbstractBbsListView;
import net.selnedor.app.common.ImageActivity;
import net.selnedor.android.view.AdapterListView;
import net.selnedor.app.friend.FriendActivity;
import net.selnedor.app.node.list.NodeListView;
import net.selnedor.app.garrevio.GarreVioActivity;
import net.selnedor.app.report.ReportActivity;

/**
 * 信息分支详情
 *
 */
public abstract class NodeListActivity extends NodeScaffoldActivity implements AbstractBbsListView.BbsListListener {

    /**
     * 创建页面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置清单
        nodeList = (NodeListView) findViewByName("node_list");
        // Set before doLoad so the first load starts with this page's params and reports to this
        // page.
        nodeList.setArguments(createParams());
        nodeList.setBbsListener(this);
        nodeList.doLoad();
    }

    /**
     * 响应删除按钮
     */
    @Override
    public void onDeleteBbsItem(AdapterListView view, final ParamMap item) {
        // 判断数据
        if (EmptyUtils.isEmptyMap(item)) {
            // Items that EmptyUtils treats as empty are ignored and no request is sent.
            return;
        }

        // 清除发言
        PostApi.deleteByType(item.getMode(), item.getId(), new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean status, ParamMap params) {
                // 是否成功
                if (!status) {
                    // On failure the list is left unchanged and only a log line is written.
                    Logger2.log(this, "onResponse", "response is not success.");
                    return;
                }

                // 更新发言清单
                nodeList.removeCellById(item);

                // 清单为空时显示提示
                setVisibleByName("node_nouser", nodeList.getCount() == 0);
            }

            @Override
            public void onData(ParamMap params) {
            }
        });
    }

    /**
     * Any load error is shown to the user as a network error toast.
     */
    @Override
    public void onBbsLoadError(AdapterListView view, ParamMap item) {
        // 显示网络错误
        showToast(StringResources.getString("error_network"));
    }

    @Override
    public void onBbsImageClick(AdapterListView view, ParamMap item) {
        // 切换到图片页面
        ParamMap newItem = new ParamMap();
        // Only the friend and the image hash are passed on, not the whole item.
        newItem.put("friend", item.getFriend());
        newItem.put("hash", item.getString("image"));
        // Request code 8 has no branch in onActivityResult, so nothing happens when this page
        // returns.
        launchForResultWithData(ImageActivity.class, 8, newItem);
    }

    @Override
    public void onFavoriteBbsItem(AdapterListView view, final ParamMap item) {
        // 判断数据
        if (EmptyUtils.isEmptyMap(item)) {
            return;
        }

        // 添加喜欢
        FavApi.addFavorite(item.getMode(), item.getId(), item.getUxid(), new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean status, ParamMap params) {
                // 是否成功
                if (!status) {
                    Logger2.log(this, "onResponse", "response is not success.");
                    // params may be empty on failure, so an empty map is used in its place and the
                    // reason lookup still has a map to read.
                    ParamMap tempItem = EmptyUtils.isEmptyMap(params) ? new ParamMap() : params;
                    showToastIfNotBlank(tempItem.getString("reason"));
                    return;
                }

                // 更新收藏状态
                item.putValue("fav", params.getTypedValue("fav"));
                // item's fav value was just replaced with the one from the response, so the cell
                // is redrawn from the updated map.
                nodeList.updateCellById(item);
            }

            @Override
            public void onData(ParamMap params) {
            }
        });
    }

    @Override
    public void onBbsListScrolled(AdapterListView view, boolean show) {
    }

    @Override
    public void onReplyBbsItem(AdapterListView view, ParamMap item) {
        // Request code 1: on result 1 the list reloads using the data sent back.
        launchForResultWithData(GarreVioActivity.class, 1, item);
    }

    @Override
    public void onReportBbsItem(AdapterListView view, ParamMap item) {
        // Request code 6: on result 1 the list reloads.
        launchForResultWithData(ReportActivity.class, 6, item);
    }

    @Override
    public void onBbsItemClick(AdapterListView view, ParamMap item) {
        // Tapping an item makes it the new list arguments and reloads, showing data for that item
        // in the same view instead of opening a page.
        nodeList.setArguments(item);
        nodeList.doLoad();
    }

    @Override
    public void onBbsIconClick(AdapterListView view, ParamMap item) {
        // Request code 2: result 1 reloads the list, and result 3 closes this page too.
        launchForResultWithData(FriendActivity.class, 2, item);
    }

    @Override
    public void onIndexedAction(AdapterListView view, int index, ParamMap item) {
        // Re-evaluates the empty hint after any indexed action, since the count may have changed.
        setVisibleByName("node_nouser", nodeList.getCount() == 0);
    }

    @Override
    public void onOpenBbsThread(AdapterListView view, ParamMap item) {
    }

    /**
     * 页面返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 举报页面返回
        if (requestCode == 6 && resultCode == 1 && nodeList != null) {
            // Reload, then report 1 to this page's caller so it can refresh as well.
            nodeList.doLoad();
            setResult(1);
        }

        // 好友页面返回
        if (requestCode == 2) {
            if (resultCode == 1 && nodeList != null) {
                nodeList.doLoad();
                setResult(1);
            }
            if (resultCode == 3) {
                // Passes the friend page's result and data straight through, then closes this
                // page.
                setResult(3, data);
                finish();
            }
        }
        
        // 发帖页面返回
        if (requestCode == 1 && resultCode == 1 && nodeList != null) {
            // The returned intent becomes the list arguments before the reload, and this page then
            // reports 2.
            nodeList.setArguments(new ParamMap(data));
            nodeList.doLoad();
            setResult(2);
        }
    }

    @Override
    public ContactPage getBbsAdContext() {
        // This activity is its own ad context.
        return this;
    }
}
