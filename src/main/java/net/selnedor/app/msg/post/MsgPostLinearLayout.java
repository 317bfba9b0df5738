package net.selnedor.app.msg.post;

import android.content.Context;
import android.util.AttributeSet;

/**
 * メッセージ投稿欄のUIを操作するクラスです
 */
public class MsgPostLinearLayout extends PostMessageBase {
    /**
     * コンストラクタ
     * @param context   コンテキスト情報
     * @param attrs 属性情報
     */
    public MsgPostLinearLayout(Context context, AttributeSet attrs) {
        // All inflation and listener wiring happens in the chain of base constructors this calls.
        super(context, attrs);
    }
}
