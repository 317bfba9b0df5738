/*
 * refreshWithName syncs the list and sends a read notice only when the given uxid equals this
 * screen's and the list exists; otherwise it returns false.
 */
package app.thread;

import app.net.api.ReadApi;
import app.util.StringEquality;

public abstract class ThreadRefreshActivity extends ThreadListActivity {

    // uxid を指定してリストをリフレッシュ
    public boolean refreshWithName(String uxid) {
        // 一致しない場合は処理しない
        if (!StringEquality.equalsNonNull(getUxid(), uxid)) return false;
        // リストが無い場合は終了
        if (listView == null) return false;
        // リストを更新完全同期
        listView.requestMoreSync();
        // 既読を送信
        ReadApi.sendReadWithMode(getMode(), getFriend(), getUxid());
        // リフレッシュ済みを返す
        return true;
    }
}
