/*
 * Argument view layer that reads the "uxid" string. It returns null when the arguments are missing
 * or hold no uxid value.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

import app.base.UuidBundle;
import app.util.EmptyUtils;

/** 
 * Reads the "uxid" argument.
 *
 */
public abstract class UxidView extends FriendView {
	
	public UxidView(Context context, AttributeSet attrs)
	{
        super(context, attrs);
	}

	protected String getUxid()
	{
		UuidBundle map = getArguments();
		if ( !EmptyUtils.isEmptyMap(map) && !map.isEmptyValue("uxid") )
				return map.getString("uxid");
		return null;
	}
}
