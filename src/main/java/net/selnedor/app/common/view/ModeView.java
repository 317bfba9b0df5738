/*
 * Argument view layer that reads the integer "mode" value.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

import app.base.ParamMap;
import app.util.EmptyUtils;

/** 
 * Reads the "mode" argument; 0 when it is not set.
 *
 */
public abstract class ModeView extends ArgumentsView
{
	public ModeView(Context context, AttributeSet attrs)
	{
        super(context, attrs);
	}
	
	protected int getMode()
	{
		ParamMap map = getArguments();
		if ( !EmptyUtils.isEmptyMap(map) && !map.isEmptyValue("mode") )
				return map.getInt("mode");
		// Also covers missing arguments, so callers cannot tell an unset mode from an explicit 0.
		return 0;
	}
}
