/*
 * Argument-reading view layer for the "friend" value. Both methods apply the same map and value
 * checks, so getFriend returns null whenever hasFriend is false.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

import app.base.UuidBundle;
import app.util.EmptyUtils;

/**
 * Reads the "friend" argument.
 *
 */
public abstract class FriendView extends ModeView {
	
	public FriendView(Context context, AttributeSet attrs)
	{
        super(context, attrs);
	}

	protected String getFriend()
	{
		UuidBundle map = getArguments();
		if ( !EmptyUtils.isEmptyMap(map) && !map.isEmptyValue("friend") )
				return map.getString("friend");
		return null;
	}
	
	protected boolean hasFriend()
	{
		UuidBundle map = getArguments();
		return !EmptyUtils.isEmptyMap(map) && !map.isEmptyValue("friend");
	}
}
