/*
 * Wires the stamp button so that a tap is forwarded as onStampClicked to the PostActionBase
 * listener.
 */
package net.selnedor.app.msg.post;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * スタンプボタンをサポートする抽象クラス
 */
public abstract class PostStampBase extends PostImageBase {
    /**
     * コンストラクタ
     * @param context   コンテキスト情報
     * @param attrs 属性情報
     */
    public PostStampBase(Context context, AttributeSet attrs) {
        // Runs after PostImageBase, so the image button is already wired when the stamp button is
        // set up.
        super(context, attrs);
        // スタンプボタンに機能を登録します
        View button = findView("msg_post_stamp");
        button.setOnClickListener(new View.OnClickListener() {
            @Override @SuppressWarnings("synthetic-access")
            public void onClick(View v) {
                notifyStampClicked();
            }
        });
    }
}
