/*
 * Handles a previous-page fetch. On success it prepends any returned items and commits with code
 * 2. On failure it calls onLastFieldFocus, which reaches the listener's onAppend, and commits with
 * code 7.
 */
package net.selnedor.app.thread.list;

import app.base.ParamMap;

import app.util.EmptyUtils;

class PrevPageCallback extends ThreadListPagedView.PagingCallback {
	final ThreadListPagedView outer;

	PrevPageCallback(final ThreadListPagedView outer, final ThreadListView view) {
		outer.super(view);
		this.outer = outer;
	}

	@Override
	public void handleResult(final boolean ok, final ParamMap params) {
		if (!ok) {
			outer.onLastFieldFocus(params);
			outer.commitCell(7, params);
			return;
		}
		if (!EmptyUtils.isEmptyMap(params))
			outer.prependItems(params.toArrayValues());
		outer.commitCell(2, params);
	}
}
