/*
 * Header view that inflates the "thread_header" layout into itself on construction, so its child
 * views exist before subclass constructors run.
 */
package app.thread;

import android.content.Context;
import android.util.AttributeSet;

import app.base.ViewHelperActivity;
import app.util.ViewInflater;

public abstract class ThreadHeaderBaseView extends ViewHelperActivity {

	// インスタンスを生成
	public ThreadHeaderBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// ヘッダービューを構築
		ViewInflater.inflateByNameInto("thread_header", this);
	}
}
