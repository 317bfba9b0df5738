package net.selnedor.app.msg.post;

import app.base.KeyboardWatcher;

import android.content.Context;
import android.util.AttributeSet;

/**
 * メッセージ入力欄の状態を追跡する抽象クラスです
 */
public abstract class PostMessageBase extends PostStampBase {
    /**
     * コンストラクタ
     * @param context   コンテキスト情報
     * @param attrs 属性情報
     */
    public PostMessageBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 入力欄の状態の変化をKeyboardWatcherで監視します
        KeyboardWatcher.KeyboardListener listener = new KeyboardWatcher.KeyboardListener() {
            @Override @SuppressWarnings("synthetic-access")
            public void onVisibilityChanged(boolean v) {
                // This updates the keyboardShown field declared in PostComposeBase.
                PostMessageBase.this.keyboardShown = v;
            }
        };
        KeyboardWatcher.watchKeyboard(findView("msg_post_message"), listener);
    }
    /**
     * キーボードが表示されているかどうかを取得します。
     * @return  表示されている場合true
     */
    public boolean isKeyboardShown() {
        return keyboardShown;
    }
}
