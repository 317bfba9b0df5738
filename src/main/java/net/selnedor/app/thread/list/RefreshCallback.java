/*
 * Handles a full refresh. On success it replaces the stored items with the returned page and
 * commits with code 0. On failure it calls onLastFieldFocus, which reaches the listener's
 * onAppend, and commits with code 7.
 */
package net.selnedor.app.thread.list;

import app.base.ParamMap;

import app.util.EmptyUtils;

class RefreshCallback extends ThreadListPagedView.PagingCallback {
	final ThreadListPagedView outer;

	RefreshCallback(ThreadListPagedView outer, ThreadListView view) {
		outer.super(view);
		this.outer = outer;
	}

	@Override
	public void handleResult(boolean ok, ParamMap params) {
		if (!ok) {
			outer.onLastFieldFocus(params);
			outer.commitCell(7, params);
			return;
		}
		if (!EmptyUtils.isEmptyMap(params))
			outer.replaceItems(params.toArrayValues());
		outer.commitCell(0, params);
	}
}
