/*
 * Wires the send button so that a tap forwards the current message text through
 * notifyMessageSubmitted.
 */
package net.selnedor.app.msg.post;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 送信ボタンをサポートする抽象クラスです
 */
public abstract class PostTextActionBase extends PostActionBase {
    /**
     * コンストラクタ
     * @param context   コンテキスト情報
     * @param attrs 属性情報
     */
    public PostTextActionBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 送信ボタンに機能を登録します
        setOnClick("msg_post_text", new View.OnClickListener() {
            @Override @SuppressWarnings("synthetic-access")
            public void onClick(View v) {
                // The text is read at click time, and no trimming or length check is applied here.
                notifyMessageSubmitted(getMessage());
            }
        });
    }
}
