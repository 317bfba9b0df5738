package app.list;

import android.content.Context;
import android.util.AttributeSet;

import app.base.ParamMap;

import net.selnedor.app.common.view.SimpleListView;

/**
 * Search result list that reports its events to one optional SearchListener. Every hook returns
 * false while no listener is set.
 */
public abstract class SearchEvents extends SimpleListView {

	public interface SearchListener {
		void onNetworkError(ParamMap listParams);
		void onListCountChanged(int count, ParamMap listParams);
		void onFriendSelected(ParamMap listParams);
		void onLoadingChanged(boolean loading);
	}

	protected SearchListener searchListener = null;

	public SearchEvents(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * A tapped row is reported as the selected friend.
	 */
	@Override
	protected boolean onFirstFieldFocus(ParamMap item) {
		if (searchListener == null) return false;
		searchListener.onFriendSelected(item);
		return true;
	}

	@Override
	protected boolean onLastFieldFocus(ParamMap item) {
		return false;
	}

	/**
	 * Called when a page is committed: 0 for the first page, 1 for a later one.
	 */
	@Override
	protected boolean onFieldFocus(int page, ParamMap result) {
		if (searchListener == null) return false;
		searchListener.onListCountChanged(page, result);
		return true;
	}

	@Override
	protected boolean onRangeChanged(int start, int visible, int total) {
		if (searchListener == null) return false;
		// loading is true only when start is below 1; visible and total are not passed on.
		searchListener.onLoadingChanged(start < 1);
		return true;
	}

	protected boolean notifyNetworkError(ParamMap result) {
		if (searchListener == null) return false;
		searchListener.onNetworkError(result);
		return true;
	}

	/**
	 * Passing null detaches the listener. Always returns true.
	 */
	public boolean setSearchListener(SearchListener listener) {
		this.searchListener = listener;
		return true;
	}
}
