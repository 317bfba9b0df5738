/*
 * Forwards row actions and list events from a SimpleListView subclass to a single optional
 * listener. Every dispatch helper and overridden hook returns false and does nothing when no
 * listener is set, and returns true once it has forwarded the event. Subclasses call the dispatch
 * helpers from their row views, while the overridden hooks turn list events into listener calls.
 */
package app.peta;

import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.SimpleListView;

public abstract class PetaItemBase extends SimpleListView {
	
	/**
	 * アイテムの操作を受け取るリスナーです。
	 */
	public static interface PetaItemListener {

		public void onOpen(ParamMap chatInfo);
		public void onBlock(ParamMap chatInfo);
		public void onChange(int locations, ParamMap mapData);
		public void onIconClick(ParamMap chatInfo);
		public void onDelete(ParamMap chatInfo);
		public void onPetaLoadError(ParamMap chatInfo);
		public void onScroll(boolean rendered);
		public void onMute(ParamMap chatData);
		
	}
	
	/**
	 * All forwarded events go to this one listener; while it is null, events are dropped and
	 * callers get false.
	 */
	protected PetaItemListener listener = null;

	public PetaItemBase(Context ctx, AttributeSet set) {
		super(ctx, set);
	}

	/**
	 * listenerへListenerを設定します。
	 */
	public boolean setListener(PetaItemListener listener) {
		// Replaces any earlier listener, and passing null turns forwarding off; the result is
		// always true.
		this.listener = listener;
		return true;
	}
	
	protected boolean dispatchMute(ParamMap user) {
		if (listener == null) {
			return false;
		}
		listener.onMute(user);
		return true;
	}
	
	protected boolean dispatchDelete(ParamMap user) {
		if (listener == null) {
			return false;
		}
		listener.onDelete(user);
		return true;
	}
	
	protected boolean dispatchIconClick(ParamMap user) {
		if (listener == null) {
			return false;
		}
		listener.onIconClick(user);
		return true;
	}
	
	protected boolean dispatchBlock(ParamMap user) {
		if (listener == null) {
			return false;
		}
		listener.onBlock(user);
		return true;
	}

	@Override
	protected boolean onFirstFieldFocus(ParamMap chatData) {
		if (listener == null) {
			return false;
		}
		listener.onOpen(chatData);
		return true;
	}

	/**
	 * The last-field hook is reported to the listener as a load error for that item.
	 */
	@Override
	protected boolean onLastFieldFocus(ParamMap chatData) {
		if (listener == null) {
			return false;
		}
		listener.onPetaLoadError(chatData);
		return true;
	}

	@Override
	protected boolean onFieldFocus(int flags, ParamMap chatInfo) {
		if (listener == null) {
			return false;
		}
		listener.onChange(flags, chatInfo);
		return true;
	}

	@Override
	protected boolean onRangeChanged(int ox, int oy, int inview) {
		if (listener == null) {
			return false;
		}
		// Only ox decides the flag: ox 0 gives true and ox 5 gives false, while oy and inview are
		// ignored.
		listener.onScroll(ox < 1);
		return true;
	}

}
