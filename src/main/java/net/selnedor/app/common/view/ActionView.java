/*
 * Abstract view layered on the uxid-reading argument view. Subclasses must implement four focus
 * and text-range callbacks, each reporting a boolean result.
 */
package net.selnedor.app.common.view;

import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;

public abstract class ActionView extends UxidView {
	
	public ActionView(Context context, AttributeSet attrs)
	{
        super(context, attrs);
	}
	
	protected abstract boolean onFirstFieldFocus(ParamMap args);
	protected abstract boolean onLastFieldFocus(ParamMap args);
	protected abstract boolean onFieldFocus(int index, ParamMap args);
	protected abstract boolean onRangeChanged(int start, int before, int len);
}
