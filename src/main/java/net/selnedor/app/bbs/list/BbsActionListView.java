/*
 * A list base that forwards primary and secondary item actions to one optional listener.
 */
package net.selnedor.app.bbs.list;

import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.android.view.AdapterListView;

public abstract class BbsActionListView  extends SearchParamsListView {
	public static interface BbsActionListener {
		public void onPrimaryAction(AdapterListView sender, ParamMap item);
		public void onSecondaryAction(AdapterListView sender, ParamMap item);
	}

	/**
	 * Holds a single listener; setListener replaces it, and null clears it.
	 */
	protected BbsActionListener listener = null;

	public BbsActionListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Returns false and does nothing when no listener is set, so taps are silently dropped.
	 */
	protected boolean notifyPrimaryAction(final ParamMap item) {
		if(listener == null) return false;
		listener.onPrimaryAction(this, item);
		return true;
	}

	protected boolean notifySecondaryAction(final ParamMap item) {
		if(listener == null) return false;
		listener.onSecondaryAction(this, item);
		return true;
	}

	public boolean setListener(final BbsActionListener listener2) {
		listener = listener2;
		return true;
	}
}
