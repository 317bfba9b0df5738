/*
 * Shows either the common title or the partner's name in the header, depending on whether text is
 * given.
 */
package app.thread;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.StringUtils;

public abstract class ThreadHeaderView extends ThreadHeaderBaseView {

	// インスタンスを生成
	public ThreadHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// ヘッダータイトルを設定
	public boolean setHeaderTitle(String text) {
        // テキストが無い場合は共通名のみ
		setVisibilityByName("thread_header_title", StringUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
        // それ以外の場合は相手の名前を表示
        setVisibilityByName("thread_header_name", !StringUtils.isEmpty(text) ? View.VISIBLE : View.GONE);
        // The text is written even when empty, while the name view is hidden in that case.
        setTextByName("thread_header_name", text);
        // Always returns true.
        return true;
	}
}
