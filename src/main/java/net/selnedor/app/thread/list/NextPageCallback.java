/*
 * Handles a next-page fetch. On success it appends any returned items and commits with code 1. On
 * failure it calls onLastFieldFocus, which reaches the listener's onAppend, and commits with code
 * 7.
 */
package net.selnedor.app.thread.list;

import app.base.ParamMap;

import app.util.EmptyUtils;

class NextPageCallback extends ThreadListPagedView.PagingCallback {
	final ThreadListPagedView outer;

	NextPageCallback(final ThreadListPagedView outer,
			final ThreadListView view) {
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
			outer.appendItems(params.toArrayValues());
		outer.commitCell(1, params);
	}
}
