/*
 * Sends a read notice for this conversation each time the activity is created, after the base
 * layout is set.
 */
package app.thread;

import android.os.Bundle;

import app.net.api.ReadApi;

public abstract class ThreadStartActivity extends ThreadBaseActivity {

    // Activity 生成時
    @Override protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 送信済みメッセージを既読に設定
        ReadApi.sendReadWithMode(getMode(), getFriend(), getUxid());
    }
}
