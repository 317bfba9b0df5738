/*
 * Wires the "thread_post" form to sending: it gets the friend and this listener, and starts locked
 * until the list first reports a change. onMessageSend sets result 2 for the caller, locks the
 * form and posts through ThreadApi; the result clears and refocuses the field on success or shows
 * the reason on failure.
 */
package app.thread;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.ThreadApi;

import android.os.Bundle;

import net.selnedor.app.thread.ThreadHeaderActivity;
import net.selnedor.app.thread.post.ThreadPostLinearLayout;
import net.selnedor.app.thread.post.ThreadPostSenderLayout;

public abstract class ThreadPostActivity extends ThreadHeaderActivity implements ThreadPostSenderLayout.OnMessageSendListener {

    // Activity 生成時
    @Override protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // レイアウトを準備
        postLayout = (ThreadPostLinearLayout)findViewByName("thread_post");
        postLayout.setFriend(getFriend());
        postLayout.setListener(this);
        // ThreadListActivity.onItemChanged unlocks it when the list changes with a mode other than
        // 7.
        postLayout.disableSending();
    }

    // メッセージを送信したとき
    @Override public void onMessageSend(String message) {
        // 呼び出し元のリストを更新させる結果 2 を設定
        setResultData(2, createParams());
        // 番号更新制御中に設定
        postLayout.disableSending();
        // 投稿の場合は API を呼び出す
        ThreadApi.postThreadMessage(getUxid(), message, new CallbackHelper.ResultCallback() {
            // Runs for both outcomes, so the form is always unlocked and the list synced, even
            // after an error.
            @Override public void onResult(boolean result, ParamMap param) {
                // 実行が成功した場合
                if (result) {
                    postLayout.clearMessage();
                    postLayout.focusMessage();
                }
                // エラーが発生した場合
                else {
                    showToast(param.getString("reason"));
                }
                // 番号更新制御中を解除
                postLayout.enableSending();
                // 送信済みコメントに設定
                listView.requestMoreSync();
            }

            @Override public void onData(ParamMap param) {
            }
        });
    }
}
