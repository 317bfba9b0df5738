/*
 * Base of the stamp views: inflates the msg_pon layout into itself and holds the list container
 * and loading flag that subclasses share.
 */
package app.stamp;

import app.base.ViewHelperActivity;
import app.util.ViewInflater;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class BaseView extends ViewHelperActivity {
	protected LinearLayout container = null;
	protected boolean loading = false;

	public BaseView(Context context, AttributeSet attrs) {
		super(context, attrs);

		ViewInflater.inflateByNameInto("msg_pon", this);
	}

	//  是否正在加载贴图, 通常这个状态需要正确设置以便跟踪贴图与
	//  包的加载过程
	//
	protected boolean isLoading() {
		return loading;
	}

}
