/*
 * When the post form reports its keyboard shown, the back key only calls focusMessage and is
 * consumed; otherwise the parent decides, and onCreate binds a close button.
 */
package app.thread;

import android.os.Bundle;

public abstract class ThreadBackActivity extends ThreadRefreshActivity {

    // 戻るキーを押下したとき
    @Override public boolean isBackKeyConsumed() {
        // メニューが開いているとき
        if (postLayout.isKeyboardShown()) {
            postLayout.focusMessage();
            // Returning true stops the parent's back handling, so this press leaves the screen
            // open.
            return true;
        }
        // 継承元を呼び出す
        return super.isBackKeyConsumed();
    }

    // Activity 生成時
    @Override protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 閉じるボタンを設置
        bindCloseButton("thread_back");
    }
}
