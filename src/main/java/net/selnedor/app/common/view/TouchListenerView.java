/*
 * Item-click list layer that keeps one swipe touch listener per row view. Every accessor goes
 * through getTouchListener, so any call creates that row's listener on first use. The listener's
 * callback is reset to this list on every lookup.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

import app.base.TouchSwipeListener;

/**
 * Keeps one touch listener per view.
 *
 */
public abstract class TouchListenerView extends ItemClickListView
{	
	/**
	 * Raw map from a view to its listener; no method here removes entries, so each view keeps its
	 * listener for the life of this list.
	 */
	protected HashMap touchListeners = new HashMap();
	
	public TouchListenerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public TouchSwipeListener getTouchListener(View view)
	{
		if ( !hasTouchListener(view) )
			touchListeners.put(view, new TouchSwipeListener());
		TouchSwipeListener listener = (TouchSwipeListener) touchListeners.get(view);
		// Runs on every lookup, including for listeners created earlier.
		listener.setCallback(this);
		return listener;
	}

	public boolean hasTouchListener(View view)
	{
		return touchListeners.containsKey(view);
	}
	
	public boolean sendTouchValue(View view, int width)
	{
		// The width argument is passed on as the swipe offset in dp.
		getTouchListener(view).setSwipeOffsetDp(width);
		return true;
	}

    public boolean setTouchOn(View view, View touch)
    {
    	touch.setOnTouchListener(getTouchListener(view));
        return true;
    }

	public boolean setTouchTarget(View view, View target)
	{
		getTouchListener(view).setView(target);
		return true;
	}
}
