/*
 * Extends acceptItem with a header step that writes the item's "name" into the thread_header view,
 * then runs the ThreadBaseActivity binding. The layout must contain a ThreadHeaderLinearLayout
 * named thread_header.
 */
package net.selnedor.app.thread;

import app.base.ParamMap;

public abstract class ThreadHeaderActivity extends ThreadBaseActivity {

	@Override
	protected boolean acceptItem(ParamMap params) {
		bindHeader(params);
		return super.acceptItem(params);
	}

	protected boolean bindHeader(ParamMap params) {
		ThreadHeaderLinearLayout header = (ThreadHeaderLinearLayout) findViewByName("thread_header");
		header.setHeaderTitle(params.getString("name"));
		return true;
	}
}
