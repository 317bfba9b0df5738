/*
 * Drives the favourites list. onCreate configures the fav_list view and registers this activity as
 * its listener, so the list's row actions come back here. Block, mute and delete each call their
 * server API; only on success do they remove the row, update the empty-state view and set a result
 * code of their own. Returning from the message or friend screen either reloads the list or passes
 * result 4 upward and closes this screen.
 */
package app.favorite;

import app.base.ParamMap;
import app.chat.favorite.FavoriteListBase;
import app.net.api.BlockApi;
import app.net.api.CallbackHelper;
import app.net.api.FavApi;
import app.net.api.MuteApi;
import app.util.StringResources;

import android.content.Intent;
import android.os.Bundle;

import net.selnedor.app.fav.list.FavListView;
import net.selnedor.app.friend.FriendActivity;
import net.selnedor.app.msg.MsgActivity;

abstract public class FavListActivity extends FavBaseActivity implements FavoriteListBase.Listener {

    @Override
    public void onBlock(final ParamMap item) {
        // On failure nothing changes: the row stays and no result is set. On success, result 3
        // marks a block, as opposed to 2 for mute and 1 for delete.
        BlockApi.addBlock(item.getMode(), item.getFriend(), item.getUxid(), new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap result) {
                if (!success) {
                    return;
                }
                favList.removeCellById(item);
                onItemChanged(6, result);
                setResult(3);
            }
            @Override
            public void onData(ParamMap result) {}
        });
    }

    @Override
    public void onOpenProfile(ParamMap item) {
        // No screen is opened for a profile tap; it only shows a toast with the error_network
        // string.
        showToast(StringResources.getString("error_network"));
    }

    @Override
    public void onSelect(ParamMap item) {
        // メッセージ画面に飛ばす
        launchForResultWithData(MsgActivity.class, 2, item);
    }

    @Override
    public void onMute(final ParamMap item) {
        MuteApi.addMute(item.getMode(), item.getFriend(), item.getUxid(), new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap result) {
                if (!success) {
                    return;
                }
                favList.removeCellById(item);
                onItemChanged(5, result);
                setResult(2);
            }
            @Override
            public void onData(ParamMap result) {}
        });
    }

    @Override
    public void onIconClick(ParamMap item) {
        // アイコンを押した時の挙動
        launchForResultWithData(FriendActivity.class, 1, item);
    }

    /**
     * Assigned in onCreate and null before it, so the list callbacks and onActivityResult depend
     * on onCreate having run.
     */
    protected FavListView favList = null;

    @Override
    public void onDelete(final ParamMap item) {
        FavApi.removeFavorite(item.getMode(), item.getId(), item.getUxid(), new CallbackHelper.ResultCallback() {
            @Override
            public void onResult(boolean success, ParamMap result) {
                if (!success) {
                    return;
                }
                favList.removeCellById(item);
                onItemChanged(4 /* action:削除 */, result);
                setResult(1);
            }
            @Override
            public void onData(ParamMap result) {}
        });
    }

    @Override
    public void onEmptyChanged(boolean isEmpty) {
    }

    /**
     * Result 3 from either screen is handled the same way: it passes result 4 with fresh params to
     * this screen's caller and closes it. Other result codes only reload or do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // メッセージ画面から戻ってきた場合
        if (requestCode == 2) {
            if (resultCode == 2) {
                // リスト更新
                favList.doLoad();
            }
            // 結果を返して画面を閉じる
            if (resultCode == 3) {
                setResultData(4, createParams());
                finish();
            }
        }
        // フレンド画面から戻ってきた場合
        if (requestCode == 1) {
            if (resultCode == 1) {
                // リスト更新
                favList.doLoad();
            }

            if (resultCode == 3) {
                setResultData(4, createParams());
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // リスト初期化
        (favList = (FavListView) findViewByName("fav_list")).setArguments(createParams());
        favList.setListener(this);
        favList.doLoad();
    }

    /**
     * Ignores action and item and uses only the row count. Block, mute and delete therefore update
     * fav_nouser the same way, e.g. removing the last row leaves a count of 0 and shows it.
     */
    @Override
    public void onItemChanged(int action, ParamMap item) {
        // お気に入りが0件の場合は、fav_nouserを表示する
        setVisibleByName("fav_nouser", favList.getCount() == 0);
    }

}
