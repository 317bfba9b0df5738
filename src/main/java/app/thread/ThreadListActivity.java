/*
 * Loads the message list and handles its events: icon taps open the friend screen with request
 * code 1, deletes go through ThreadApi and drop the cell on success, and every list change updates
 * the "thread_nopost" notice from the item count. Only for modes other than 7 does a change also
 * unlock sending and call playIfNotFriend. onCreate runs after ThreadPostActivity's, so postLayout
 * is set before any callback can use it.
 */
package app.thread;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.ThreadApi;
import app.util.EmptyUtils;

import android.os.Bundle;

import net.selnedor.app.friend.FriendActivity;
import net.selnedor.app.thread.list.ThreadListCallbackView;
import net.selnedor.app.thread.list.ThreadListView;

/**
 * As the list's listener, this activity receives onIconClick, onDelete, onItemChanged, onRefresh
 * and onAppend from listView.
 */
public abstract class ThreadListActivity extends ThreadPostActivity implements ThreadListCallbackView.ThreadListListener {

    // アイコンをクリックしたとき
    @Override public void onIconClick(ParamMap param) {
        // パラメータがない場合は処理しない
        if (EmptyUtils.isEmptyMap(param)) return;
        // 相手の情報画面を開く
        launchForResultWithData(FriendActivity.class, 1, param);
    }

    // 投稿を消去
    @Override public void onDelete(final ParamMap param) {
        // パラメータがない場合は処理しない
        if (EmptyUtils.isEmptyMap(param)) return;
        // API を呼び出す
        ThreadApi.deleteThreadMessage(param.getUxid(), param.getId(), new CallbackHelper.ResultCallback() {
            // On failure the server's reason is shown and the cell is kept; only a true result
            // removes it.
            @Override public void onResult(boolean result, ParamMap response) {
                // 失敗した場合
                if (!result) {
                    showToast(response.getString("reason"));
                    return;
                }
                // 投稿リストから削除
                listView.removeCellById(param);
            }

            @Override public void onData(ParamMap response) {
            }
        });
    }

    // リストが変化したとき
    @Override public void onItemChanged(int mode, ParamMap param) {
        // 画面を更新
        setVisibleByName("thread_nopost", listView.getCount() == 0);
        // モード 7 のときは処理しない
        if (mode == 7) return;
        // 投稿欄のロックを解除
        postLayout.enableSending();
        // 未対応相手の場合
        playIfNotFriend(mode, param);
    }

    // Activity 生成時
    @Override protected void onCreate(Bundle bundle) {
        // The list is found, given createParams and this listener before doLoad, so the first load
        // already reports back here.
        super.onCreate(bundle);
        // リストの準備
        listView = (ThreadListView)findViewByName("thread_list");
        // リクエストデータを設定
        listView.setArguments(createParams());
        // イベントリスナー登録
        listView.setListener(this);
        // リストをロード
        listView.doLoad();
    }

    // リフレッシュ要求を受信したとき
    @Override public void onRefresh() {
        // メニューを閉じる
        postLayout.focusMessage();
    }

    // 新規投稿メッセージを取得したとき
    @Override public void onAppend(ParamMap param) {
        // パラメータが無い場合は処理しない
        if (EmptyUtils.isEmptyMap(param)) return;
        // エラーがあった場合は表示
        showToastIfNotBlank(param.getString("reason"));
    }
}
