/*
 * Issues three kinds of thread fetch: a full refresh in doLoad, the next page in doLoadSync, and
 * the previous page in loadPrevPage. Each calls setCommitPending first and passes a callback that
 * merges the result into the list. PagingCallback is their shared base: onData sets the view's
 * loading flag, and onResult runs the subclass's handleResult and then clears it.
 */
package net.selnedor.app.thread.list;

import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;

import app.net.api.ThreadApi;
import app.net.api.CallbackHelper;

public abstract class ThreadListPagedView extends ThreadItemAdapter {

	public ThreadListPagedView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	@Override
	public boolean doLoad() {
		setCommitPending();
		return ThreadApi.fetchThread(getParams(), new RefreshCallback(this,
				(ThreadListView) this));
	}

	@Override
	public boolean doLoadSync() {
		setCommitPending();
		return ThreadApi.fetchThread(getParamsNext(),
				new NextPageCallback(this, (ThreadListView) this));
	}

	public boolean loadPrevPage() {
		setCommitPending();
		return ThreadApi.fetchThread(getParamsPrev(),
				new PrevPageCallback(this, (ThreadListView) this));
	}

	/**
	 * A non-static inner class, so each subclass is constructed through outer.super(view).
	 */
	abstract class PagingCallback implements CallbackHelper.ResultCallback {

		protected ThreadListView view;

		public PagingCallback(final ThreadListView view) {
			this.view = view;
		}

		@Override
		public void onResult(boolean ok, ParamMap response) {
			handleResult(ok, response);
			// Cleared only after handleResult, so loading stays true while the items are merged.
			view.loading = false;
		}

		@Override
		public void onData(ParamMap response) {
			view.loading = true;
		}

		abstract void handleResult(boolean paramBoolean, ParamMap response);
	}
}
