/*
 * Holds the single submit listener and delivers the current query to it; the host activity
 * registers itself through setSubmitListener.
 */
package net.selnedor.app.find;

import android.content.Context;
import android.util.AttributeSet;

public abstract class UidFindSubmitLinearLayout
	extends UidFindFormBaseLinearLayout
{
	// Members.
	protected OnSubmitListener submitListener = null;

	// Constructors.
	public UidFindSubmitLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/* Query methods. */

	protected boolean onSubmit()
	{
		// With no listener set, a submit is dropped but still reports true.
		if (submitListener == null) return true;

		submitListener.onSubmit(getQuery());

		return true;
	}

	/**
	 * Replaces any earlier listener; passing null stops delivery.
	 */
	public boolean setSubmitListener(OnSubmitListener submitListener)
	{
		this.submitListener = submitListener;

		return true;
	}

	/* OnSubmitListener interface. */

	public static interface OnSubmitListener {
		public void onSubmit(String queryValue);
	}

}
