package net.selnedor.app.msg.pon;

import android.content.Context;
import android.util.AttributeSet;

import app.stamp.StampLoader;

/**
 * メッセージポンポン表示レイアウトのUI
 */
public class MsgPonLinearLayout extends StampLoader {
    /**
     * コンストラクタ
     * @param context   コンテキスト情報
     * @param attrs 属性情報
     */
    public MsgPonLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 表示されているかどうかを取得します。
     * @return  表示中の場合1
     */
    public boolean isPaletteShown() {
        // Only VISIBLE counts as shown, so both INVISIBLE and GONE report false.
        return getVisibility() == VISIBLE;
    }
    /**
     * このパレットを表示します
     * @return  成功した場合1
     */
    public boolean show() {
        // Visibility is set before notifyToggle runs, so anything it notifies already sees the new
        // state through isPaletteShown.
        setVisibility(VISIBLE);
        return notifyToggle(true);
    }
    /**
     * このパレットを非表示にします
     * @return  成功した場合1
     */
    public boolean hide() {
        setVisibility(GONE);
        return notifyToggle(false);
    }
}
