/*
 * Runs the latest-talk list on the talk tab. It handles row actions, opens the screen matching a
 * row with its own request code, and applies each screen's result back to the list. Mute, block
 * and delete call the server first and change the list only on success. Every server success and
 * handled result ends with mainTabLayout.refreshTabs. The back handlers and onActivityResult do
 * nothing while mainTabLayout or talkLatestListView is null.
 */
package app.base2;

import android.content.Intent;

import app.base.ParamMap;
import app.net.api.BlockApi;
import app.net.api.CallbackHelper;
import app.net.api.MuteApi;
import app.net.api.TalkApi;
import app.talk.list.TalkActionView;
import app.util.EmptyUtils;
import app.util.Logger2;
import app.util.StringEquality;
import app.util.StringResources;

import net.selnedor.app.fav.FavActivity;
import net.selnedor.app.friend.FriendActivity;
import net.selnedor.app.game.GameActivity;
import net.selnedor.app.group.GroupActivity;
import net.selnedor.app.main.MainActivity;
import net.selnedor.app.msg.MsgActivity;
import net.selnedor.app.node.NodeActivity;
import net.selnedor.app.talk.latest.list.TalkLatestListView;
import net.selnedor.app.thread.ThreadActivity;

public abstract class TalkLatestActivity extends ChannelStartActivity implements 
TalkActionView.TalkActionListener {

    @Override
    protected void bindViews()
    {
        super.bindViews();
        talkLatestListView = (TalkLatestListView) findViewByName("talk_latest_list");
        // This activity receives the list's row actions, and most handlers below read
        // talkLatestListView.
        talkLatestListView.setListener(this);
    }

    public boolean handleBackToTalk() {
        if (mainTabLayout == null || talkLatestListView == null) return false;
        // Reloads only while the tab layout reports active; an unbound view or an inactive tab
        // returns false without loading.
        if (!mainTabLayout.isActive()) return false;
        talkLatestListView.requestMore();
        return true;
    }

    public boolean handleBackToTalkForced() {
        if (mainTabLayout == null || talkLatestListView == null) return false;
        // Skips only when the tab is active and the list is scrolled away from the top, so an
        // inactive tab always reloads. handleBackToFriend applies the same check.
        if (mainTabLayout.isActive() && !talkLatestListView.isAtTop()) return false;
        talkLatestListView.requestMore();
        return true;
    }

    @Override
    public void onTalkClickIcon(ParamMap param) {
        // Mode 1 opens the group screen with request 19, and every other mode opens the friend
        // screen with request 17; both results return through onActivityResult.
        int type = param.getMode();
        if (type == 1) {
            launchForResultWithData(GroupActivity.class, 19, param);
        } else {
            launchForResultWithData(FriendActivity.class, 17, param);
        }
    }

    public boolean handleBackToFriend() {
        if (mainTabLayout == null || talkLatestListView == null) return false;
        if (mainTabLayout.isActive() && !talkLatestListView.isAtTop()) return false;
        talkLatestListView.requestMore();
        return true;
    }

    @Override
    public void onTalkClickMute(final ParamMap record) {
        // An empty record is logged and dropped without a server call.
        if (EmptyUtils.isEmptyMap(record)) {
            Logger2.error(this, "onTalkClickMute", "record is empty.");
            return;
        }
        MuteApi.addMute(record.getMode(), record.getFriend(), record.getUxid(), new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap response) {
                if (!success) {
                    // エラーが返った場合、処理させずそのまま返す
                    Logger2.error(this, "onResponse", "response is not success.");
                    return;
                }
                // On success the row is removed locally, with no list reload. canLoadMore is then
                // called on the list, and onItemAction resets the empty-state view; it does not
                // read the 5 passed to it.
                talkLatestListView.removeCell(record);
                talkLatestListView.canLoadMore();

                onItemAction(5, response);

                mainTabLayout.refreshTabs();
            }

            @Override
            public void onData(ParamMap response) {

            }
        });
    }

    @Override
    public void onUnreadChanged(boolean onAction) {
    }

    /**
     * Any pressed item only shows the network error toast; param is not read.
     */
    @Override
    public void onItemPressed(ParamMap param) {
        // エラー表示
        showToast(StringResources.getString("error_network"));
    }

    @Override
    public void onTalkClickBlock(final ParamMap record) {
        if (EmptyUtils.isEmptyMap(record)) {
            Logger2.error(this, "onTalkClickBlock", "record is empty.");
            return;
        }
        // Same flow as mute, using BlockApi and action 6; a failure only logs and leaves the row
        // in place.
        BlockApi.addBlock(record.getMode(), record.getFriend(), record.getUxid(), new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap response) {
                if (!success) {
                    // エラーが返った場合、処理させずそのまま返す
                    Logger2.error(this, "onResponse", "response is not success.");
                    return;
                }
                talkLatestListView.removeCell(record);
                talkLatestListView.canLoadMore();

                onItemAction(6, response);

                mainTabLayout.refreshTabs();
            }

            @Override
            public void onData(ParamMap response) {

            }
        });
    }

    @Override
    public void onSwipe(ParamMap param) {
        int type = param.getMode();
        // Modes 0 and 1 open messages with request 18, unless the row's friend equals its uuid.
        // That case goes to onTalkClickIcon instead, where mode 1 opens the group screen with 19
        // and mode 0 the friend screen with 17.
        if (type == 0 || type == 1) {
            String friendUuid = param.getString("friend");
            String uuid = param.getString("uuid");
            if (StringEquality.equalsNonNull(friendUuid, uuid)) {
                onTalkClickIcon(param);
                return;
            }
            launchForResultWithData(MsgActivity.class, 18, param);
        } else if (type == 2) {
            launchForResultWithData(ThreadActivity.class, 20, param);
        } else if (type == 3) {
            launchForResultWithData(GameActivity.class, 21, param);
        } else if (type == 11 || type == 12 || type == 4) {
            // Modes 4, 11 and 12 share NodeActivity with request 22, and mode 5 opens FavActivity
            // with 23; any other mode opens nothing.
            launchForResultWithData(NodeActivity.class, 22, param);
        } else if (type == 5) {
            launchForResultWithData(FavActivity.class, 23, param);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mainTabLayout == null) return;
        if (talkLatestListView == null) return;
        // Message screen: result 2 removes the row. Any other result fetches the returned talk
        // from talk.php and updates its row. Result 3 also hands the record to
        // handleFriendIntent, which requires the activity to be a MainActivity.
        if (requestCode == 18) {
            if (resultCode == 2) {
                talkLatestListView.removeCellById(new ParamMap(data));
                onItemAction(6, null);
            } else {
                talkLatestListView.requestUpdate(new ParamMap(data));
            }
            if (resultCode == 3) {
                ((MainActivity) this).handleFriendIntent(new ParamMap(data));
            }
            mainTabLayout.refreshTabs();
        }
        // ThreadActivity and GameActivity results (20, 21): result 1 removes the row, any other
        // result requests its update, and result 3 also passes the record to handleFriendIntent.
        if (requestCode == 20 || requestCode == 21) {
            if (resultCode == 1) {
                talkLatestListView.removeCellById(new ParamMap(data));
                onItemAction(6, null);
            } else {
                talkLatestListView.requestUpdate(new ParamMap(data));
            }
            if (resultCode == 3) {
                ((MainActivity) this).handleFriendIntent(new ParamMap(data));
            }
            mainTabLayout.refreshTabs();
        }
        // Node screen: result 2 reloads the whole list. Result 1 also asks for the row's update,
        // then removes it, because the else branch also runs for 1.
        if (requestCode == 22) {
            if (resultCode == 2) {
                talkLatestListView.requestMore();
            } else {
                talkLatestListView.requestUpdate(new ParamMap(data));
            }
            if (resultCode == 1) {
                talkLatestListView.removeCellById(new ParamMap(data));
                onItemAction(6, null);
            }
            if (resultCode == 3) {
                ((MainActivity) this).handleFriendIntent(new ParamMap(data));
            }
            mainTabLayout.refreshTabs();
        }
        // FriendActivity results (17): result 1 removes the row and result 3 hands the record to
        // handleFriendIntent; other results change no row and only refresh the tabs.
        if (requestCode == 17) {
            if (resultCode == 1) {
                talkLatestListView.removeCellById(new ParamMap(data));
                onItemAction(6, null);
            }
            if (resultCode == 3) {
                ((MainActivity) this).handleFriendIntent(new ParamMap(data));
            }
            mainTabLayout.refreshTabs();
        }
        // FavActivity results (23): results 1, 2 and 3 reload the whole list with actions 4, 5 and
        // 6, and any other result updates only the returned row. Result 4 takes that update branch
        // and then also calls handleFriendIntent.
        if (requestCode == 23) {
            if (resultCode == 1) {
                talkLatestListView.requestMore();
                onItemAction(4, null);
            } else if (resultCode == 2) {
                talkLatestListView.requestMore();
                onItemAction(5, null);
            } else if (resultCode == 3) {
                talkLatestListView.requestMore();
                onItemAction(6, null);
            } else {
                talkLatestListView.requestUpdate(new ParamMap(data));
            }
            if (resultCode == 4) {
                ((MainActivity) this).handleFriendIntent(new ParamMap(data));
            }
            mainTabLayout.refreshTabs();
        }
    }

    @Override
    public void onTalkClickDelete(final ParamMap record) {
        if (EmptyUtils.isEmptyMap(record)) {
            Logger2.error(this, "onTalkClickDelete", "record is empty.");
            return;
        }
        // Delete is keyed by the record's id. On success the row is removed by id, while mute and
        // block remove the record's cell directly.
        TalkApi.deleteTalk(record.getInt("id"), new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap response) {
                if (!success) {
                    // エラーが返った場合、処理させずそのまま返す
                    Logger2.error(this, "onResponse", "response is not success.");
                    return;
                }
                // トーク一覧削除
                talkLatestListView.removeCellById(record);
                talkLatestListView.canLoadMore();

                onItemAction(4, response);

                mainTabLayout.refreshTabs();
            }

            @Override
            public void onData(ParamMap response) {

            }
        });
    }

    @Override
    public void onItemAction(int action, ParamMap param) {
        // The action code and param are not read here; the no-user view is shown exactly when the
        // list has no rows after the change.
        setVisibleByName("talk_latest_nouser", talkLatestListView.getCount() == 0);
    }

}
