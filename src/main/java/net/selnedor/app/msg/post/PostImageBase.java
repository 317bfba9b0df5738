/*
 * Wires the image button of the message bar so that a tap is forwarded as onImageClicked to the
 * listener set on PostActionBase.
 */
package net.selnedor.app.msg.post;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * メッセージ画像投稿ボタンをサポートする抽象クラス
 */
public abstract class PostImageBase extends PostInputBase {
    /**
     * コンストラクタ
     * @param context   コンテキスト情報
     * @param attrs 属性情報
     */
    public PostImageBase(Context context, AttributeSet attrs) {
        // super must run first so that "msg_post" is inflated and findView can return the button.
        super(context, attrs);
        // 画像投稿ボタンに機能を登録します
        View button = findView("msg_post_image");
        button.setOnClickListener(new View.OnClickListener() {
            @Override @SuppressWarnings("synthetic-access")
            public void onClick(View v) {
                notifyImageClicked();
            }
        });
    }
}
