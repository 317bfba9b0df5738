/*
 * Re-syncs the list and sends a read notice when the screen resumes after a pause, skipping
 * resumes that follow a result from another screen. onPause clears resultReturned and
 * onActivityResult sets it, which works because Android delivers results before onResume.
 */
package app.thread;

import android.content.Intent;

import app.net.api.ReadApi;

public abstract class ThreadResumeActivity extends ThreadBackActivity {

    /**
     * False until the first onPause, so the onResume right after creation does nothing.
     */
    protected boolean paused = false; // 再開後判定フラグ
    /**
     * Set after a result arrives and cleared on the next pause, so only that one resume is
     * skipped.
     */
    protected boolean resultReturned = false; // 再開後判定フラグ

    // 別画面から復帰したとき
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 継承元を呼び出す
        super.onActivityResult(requestCode, resultCode, data);
        // 再開後判定フラグを ON
        resultReturned = true;
    }

    // 一時停止したとき
    @Override protected void onPause() {
        // 継承元を呼び出す
        super.onPause();
        // 再開後判定フラグを ON
        paused = true;
        // 画面から帰った場合の状態リセットフラグを OFF
        resultReturned = false;
    }

    // 再開したとき
    @Override protected void onResume() {
        // 継承元を呼び出す
        super.onResume();
        // 再開後以外は処理しない
        if (!paused) return;
        // 別画面から復帰したあとは処理しない
        if (resultReturned) return;
        // リストが無い場合は終了
        if (listView == null) return;
        // 再開後の場合のみ、リストを更新同期
        listView.requestMoreSync();
        // 既読を送信
        ReadApi.sendReadWithMode(getMode(), getFriend(), getUxid());
    }
}
