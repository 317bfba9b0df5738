package app.base;

import android.view.View;

import app.util.ViewTagUtil;

/**
 * 基本クラスです。
 */
public abstract class ViewWrapperBase extends IconBinder {
    /**
     * ViewWrapperBase クラスの新しいインスタンスを初期化します。
     */
    public ViewWrapperBase() {
        // 処理なし
    }

    /**
     * 対象ビューをビューラッパークラスに変換します。
     *
     * @param view ビュー
     *
     * @return ビューラッパークラスを返します。
     */
    public static ParamMap wrapView(View view) {
        // Every call builds a new wrapper from the view's tag map.
        return new ParamMap(ViewTagUtil.getTagMap(view));
    }

}
