package net.selnedor.app.garrevio;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 掲示板投稿入力欄のUI
 */
public class PostEditText extends ToggleableEditText {
    /**
     * コンストラクタ
     * @param context   コンテキスト情報
     * @param attrs 属性情報
     */
    public PostEditText(Context context, AttributeSet attrs) {
        // This is the concrete type that PostMentionInputBase casts itself to before notifying
        // listeners.
        super(context, attrs);
    }
}
