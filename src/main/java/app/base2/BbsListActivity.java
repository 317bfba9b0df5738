/*
 * Routes user actions from the board list view to other screens and server calls, then applies the
 * results that come back. Item, icon, image, report, reply and thread taps go by item mode to the
 * launcher methods. Delete and favorite go through PostApi and FavApi, and their callbacks update
 * the list cell. onActivityResult reads the request and result codes of each returned screen to
 * remove cells, reload the list or refresh the main tabs. After a removal, onIndexedAction toggles
 * the empty-list label and refreshes the topic header.
 */
package app.base2;

import android.content.Intent;

import app.base.ContactPage;
import app.base.ParamMap;
import app.base.SessionManager;
import app.net.api.CallbackHelper;
import app.net.api.FavApi;
import app.net.api.PostApi;
import app.util.EmptyUtils;
import app.util.IntentLogger;
import app.util.Logger2;
import app.util.StringEquality;
import app.util.StringResources;

import net.selnedor.app.bbs.list.AbstractBbsListView;
import net.selnedor.app.bbs.list.BbsListView;
import net.selnedor.app.common.ImageActivity;
import net.selnedor.android.view.AdapterListView;
import net.selnedor.app.main.MainActivity;
import net.selnedor.app.main.MainTabLinearLayout;

public abstract class BbsListActivity extends BbsListScreen implements AbstractBbsListView.BbsListListener {
    @Override
    public void onBbsListScrolled(AdapterListView view, boolean visible) {
        // The post button follows the list's visible flag: it is shown when the flag is true and
        // hidden when it is false.
        if (visible) {
            bbsPostLayout.showButton();
        } else {
            bbsPostLayout.hideButton();
        }
    }

    @Override
    protected void bindViews() {
        super.bindViews();
        // The view named bbs_list is cast to BbsListView and given this activity as its listener,
        // and every callback below depends on that.
        bbsListView = (BbsListView) findViewByName("bbs_list");
        bbsListView.setBbsListener(this);
    }

    @Override
    public void onDeleteBbsItem(AdapterListView view, final ParamMap item) {
        // A null or empty item makes no request.
        if (EmptyUtils.isEmptyMap(item)) {
            return;
        }
        // The item is deleted on the server by its mode and id. The cell is removed only after a
        // successful response; a failure is just logged.
        PostApi.deleteByType(item.getMode(), item.getId(), new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap params) {
                if (!success) {
                    Logger2.error(this, "onResponse", "response is not success.");
                    return;
                }
                // The cell is removed by id and the list is told it may load more. onIndexedAction
                // with code 4 then updates the empty label and the topic header.
                bbsListView.removeCellById(item);
                bbsListView.canLoadMore();
                BbsListActivity.this.onIndexedAction(BbsListActivity.this.bbsListView, 4, params);
            }

            @Override
            public void onData(ParamMap data) {
            }
        });
    }

    @Override
    public void onBbsItemClick(AdapterListView view, ParamMap params) {
        if (EmptyUtils.isEmptyMap(params)) {
            return;
        }
        // A mode 0 item whose friend equals the session uuid opens the friend screen, and any
        // other mode 0 item opens messages. Mode 2 opens a thread, 3 a game, and 11 or 12 a node.
        // Any other mode does nothing.
        if (params.getMode() == 0) {
            String friend = params.getString("friend");
            if (StringEquality.equalsNonNull(friend, SessionManager.getUuid())) {
                onBbsIconClick(view, params);
            } else {
                openMsg(params);
            }
        } else if (params.getMode() == 2) {
            openThread(params);
        } else if (params.getMode() == 3) {
            openGame(params);
        } else if (params.getMode() == 11 || params.getMode() == 12) {
            openNode(params);
        }
    }

    @Override
    public void onBbsIconClick(AdapterListView view, ParamMap params) {
        openFriend(params);
    }

    @Override
    public void onIndexedAction(AdapterListView view, int code, ParamMap params) {
        // The empty-list label is toggled only when the call comes from bbsListView, but the topic
        // layout is refreshed for any view.
        if (view == bbsListView) {
            setVisibleByName("bbs_nouser", bbsListView.getCount() == 0);
        }
        bbsTopicLayout.refreshOrder();
        bbsTopicLayout.refreshTopicVisibility();
    }

    @Override
    public void onBbsLoadError(AdapterListView view, ParamMap params) {
        // A load failure always shows the network error toast and reads no item data.
        showToast(StringResources.getString("error_network"));
    }

    @Override
    public void onFavoriteBbsItem(AdapterListView view, final ParamMap item) {
        if (EmptyUtils.isEmptyMap(item)) {
            return;
        }
        FavApi.addFavorite(item.getMode(), item.getId(), item.getUxid(), new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap params) {
                if (!success) {
                    Logger2.error(this, "onResponse", "response is not success.");
                    // A null or empty response is replaced by an empty map so that reading reason
                    // cannot fail. The reason is then passed to showToastIfNotBlank.
                    ParamMap fallback = EmptyUtils.isEmptyMap(params) ? new ParamMap() : params;
                    BbsListActivity.this.showToastIfNotBlank(fallback.getString("reason"));
                    return;
                }
                // On success the server's fav value is copied into the item, and the cell with
                // that id is redrawn.
                item.putInt("fav", params.getInt("fav"));
                bbsListView.updateCellById(item);
            }

            @Override
            public void onData(ParamMap data) {
            }
        });
    }

    @Override
    public ContactPage getBbsAdContext() {
        return this;
    }

    @Override
    public void onBbsImageClick(AdapterListView view, ParamMap params) {
        // The map holds only the friend and the image value under the key hash. The image screen
        // opens with request code 8.
        ParamMap intent = new ParamMap();
        intent.putString("friend", params.getFriend());
        intent.putString("hash", params.getString("image"));
        launchForResultWithData(ImageActivity.class, 8, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentLogger.dumpIntent(data);
        // Report screen (6) with result 1 removes the cell built from the returned intent. Each
        // check below is a separate if, so one result can run several of them.
        if (requestCode == 6 && resultCode == 1 && this.bbsListView != null) {
            this.bbsListView.removeCell(new ParamMap(data));
            this.bbsListView.canLoadMore();
            onIndexedAction(this.bbsListView, 6, null);
        }
        // Friend screen (2): result 1 removes every cell of that friend, result 2 reloads the
        // list, and result 3 hands the returned data to MainActivity.handleFriendIntent. The cast
        // requires this instance to be a MainActivity.
        if (requestCode == 2) {
            if (resultCode == 1 && this.bbsListView != null) {
                this.bbsListView.removeCellsByFriend(new ParamMap(data));
                this.bbsListView.canLoadMore();
                onIndexedAction(this.bbsListView, 6, null);
            } else if (resultCode == 2 && this.bbsListView != null) {
                this.bbsListView.doLoad();
            }
            if (resultCode == 3) {
                ((MainActivity) this).handleFriendIntent(new ParamMap(data));
            }
        }
        // Thread (4) or game (5) screen: result 2 passes the returned data to loadBidIfTopicMode
        // and asks the latest-talk list for more. Result 1 reloads the board, result 3 goes to
        // handleFriendIntent, and the tabs refresh for any result.
        if ((requestCode == 4 || requestCode == 5) && resultCode == 2) {
            if (this.bbsListView != null) {
                ParamMap intentParams = new ParamMap(data);
                this.bbsListView.loadBidIfTopicMode(intentParams);
            }
            if (this.talkLatestListView != null) {
                this.talkLatestListView.requestMore();
            }
        }
        if ((requestCode == 4 || requestCode == 5) && resultCode == 1 && this.bbsListView != null) {
            this.bbsListView.doLoad();
        }
        if ((requestCode == 4 || requestCode == 5) && resultCode == 3) {
            ((MainActivity) this).handleFriendIntent(new ParamMap(data));
        }
        if (requestCode == 4 || requestCode == 5) {
            MainTabLinearLayout layout = this.mainTabLayout;
            if (layout != null) {
                layout.refreshTabs();
            }
        }
        // Node screen (7) follows the same pattern, except that result 2 does a full doLoad
        // instead of loadBidIfTopicMode.
        if (requestCode == 7 && resultCode == 2) {
            if (this.bbsListView != null) {
                this.bbsListView.doLoad();
            }
            if (this.talkLatestListView != null) {
                this.talkLatestListView.requestMore();
            }
        }
        if (requestCode == 7 && resultCode == 1 && this.bbsListView != null) {
            this.bbsListView.doLoad();
        }
        if (requestCode == 7 && resultCode == 3) {
            ((MainActivity) this).handleFriendIntent(new ParamMap(data));
        }
        if (requestCode == 7) {
            MainTabLinearLayout layout = this.mainTabLayout;
            if (layout != null) {
                layout.refreshTabs();
            }
        }
        // Message screen (3): result 1 asks for more latest talks, result 2 removes cells by the
        // returned uxid, result 3 goes to handleFriendIntent, and the tabs refresh for any result.
        if (requestCode == 3 && resultCode == 1 && this.talkLatestListView != null) {
            this.talkLatestListView.requestMore();
        }
        if (requestCode == 3 && resultCode == 2 && this.bbsListView != null) {
            this.bbsListView.removeCellsByUxid(new ParamMap(data));
            this.bbsListView.canLoadMore();
            onIndexedAction(this.bbsListView, 6, null);
        }
        if (requestCode == 3 && resultCode == 3) {
            ((MainActivity) this).handleFriendIntent(new ParamMap(data));
        }
        if (requestCode == 3) {
            MainTabLinearLayout layout = this.mainTabLayout;
            if (layout != null) {
                layout.refreshTabs();
            }
        }
    }

    @Override
    public void onReportBbsItem(AdapterListView view, ParamMap params) {
        openReport(params);
    }

    @Override
    public void onOpenBbsThread(AdapterListView view, ParamMap params) {
        // Null or empty params open nothing.
        if (EmptyUtils.isEmptyMap(params)) {
            return;
        }
        // Unlike onBbsItemClick, every type other than 3 opens a thread here.
        if (params.getMode() == 3) {
            openGame(params);
        } else {
            openThread(params);
        }
    }

    @Override
    public void onReplyBbsItem(AdapterListView view, ParamMap params) {
        if (EmptyUtils.isEmptyMap(params)) {
            return;
        }
        // A reply opens the GarreVio screen with the item's params and request code 1.
        // BbsPostActivity also handles code 1 when the request started through its own call chain.
        openGarreVio(params);
    }
}
