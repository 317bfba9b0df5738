package app.pic;

import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.SimpleListView;

/**
 * Picture list of members; row events go to one optional listener.
 */
public abstract class PicListBase extends SimpleListView {

	public static interface Listener {

		public void onPicListChange(int type, ParamMap data);
		public void onPicIconClick(ParamMap record);
		public void onPicLoadError(ParamMap record);

	}

	/**
	 * Stays null until setListener is called; every dispatch then does nothing and returns false.
	 */
	protected Listener listener = null;

	public PicListBase(Context ctx, AttributeSet set) {
		super(ctx, set);
	}

	public boolean setListener(Listener listener) {
		this.listener = listener;
		return true;
	}

	protected boolean dispatchIconClick(ParamMap user) {
		if (listener == null) {
			return false;
		}
		listener.onPicIconClick(user);
		return true;
	}

	protected boolean dispatchLoadError(ParamMap response) {
		if (listener == null) {
			return false;
		}
		listener.onPicLoadError(response);
		return true;
	}

	@Override
	protected boolean onFieldFocus(int flags, ParamMap data) {
		if (listener == null) {
			return false;
		}
		listener.onPicListChange(flags, data);
		return true;
	}

	/**
	 * Taps, the last field and scrolling have no picture list event.
	 */
	@Override
	protected boolean onFirstFieldFocus(ParamMap data) {
		return false;
	}

	@Override
	protected boolean onLastFieldFocus(ParamMap data) {
		return false;
	}

	@Override
	protected boolean onRangeChanged(int start, int before, int len) {
		return false;
	}

}
