package net.selnedor.app.msg.list;

import android.content.Context;
import android.util.AttributeSet;

public class MsgListView
	extends NonClickableMsgListView {

	/**
	 * Set by the load callbacks while a page's data is arriving.
	 */
	protected boolean loading = false;

	public MsgListView(Context context, AttributeSet attribute) {
		super(context, attribute);
		// No divider is drawn between messages.
		this.setDivider(null);
	}

	/**
	 * Always throws, so any caller needs a subclass that overrides it.
	 */
	protected boolean onRangeChanged(int firstVisibleItem,  int visibleItemCount,  int totalItemCount) {
		throw new AbstractMethodError();
	}
}
