package app.list;

import android.content.Context;
import android.util.AttributeSet;

import app.base.ParamMap;

import net.selnedor.app.common.view.SimpleListView;

/**
 * Paged list that reports its page and row events to one optional Listener. Every hook returns
 * false while no listener is set.
 */
public abstract class PagedListView extends SimpleListView {

	public interface Listener {
		/** Decides whether a row may be switched on. */
		boolean onAcceptItem(ParamMap item);
		/** Decides whether a row may be switched off. */
		boolean onValidate(ParamMap item);
		void onEmpty(ParamMap status);
		void onError(ParamMap error);
		void onReload(ParamMap params);
		void onRefresh(ParamMap params);
		void onLoadingChanged(boolean loading);
		void onPageResult(int pageIndex, ParamMap options);
	}

	protected Listener listener = null;

	public PagedListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Rows are not opened; taps have no event here.
	 */
	@Override
	protected boolean onFirstFieldFocus(ParamMap item) {
		return false;
	}

	@Override
	protected boolean onLastFieldFocus(ParamMap item) {
		return false;
	}

	/**
	 * Page 0 is the first page, 1 a later one.
	 */
	@Override
	protected boolean onFieldFocus(int pageIndex, ParamMap result) {
		if (listener == null) return false;
		listener.onPageResult(pageIndex, result);
		return true;
	}

	@Override
	protected boolean onRangeChanged(int start, int visible, int total) {
		if (listener == null) return false;
		// loading is true only when start is below 1; visible and total are not passed on.
		listener.onLoadingChanged(start < 1);
		return true;
	}

	protected boolean acceptItem(ParamMap item, boolean on) {
		if (listener == null) return false;
		return on ? listener.onAcceptItem(item) : listener.onValidate(item);
	}

	protected boolean notifyEmpty(ParamMap status) {
		if (listener == null) return false;
		listener.onEmpty(status);
		return true;
	}

	protected boolean notifyError(ParamMap error) {
		if (listener == null) return false;
		listener.onError(error);
		return true;
	}

	protected boolean notifyReload(ParamMap params) {
		if (listener == null) return false;
		listener.onReload(params);
		return true;
	}

	protected boolean notifyRefresh(ParamMap params) {
		if (listener == null) return false;
		listener.onRefresh(params);
		return true;
	}

	/**
	 * Passing null detaches the listener. Always returns true.
	 */
	public boolean setListener(Listener listener) {
		this.listener = listener;
		return true;
	}
}
