/*
 * Argument holder for list views. A single ParamMap that subclasses read through getArguments,
 * filled key by key with the put methods or replaced whole.
 */
package net.selnedor.app.common.view;

import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;

/** 
 * List view that carries a {@link ParamMap} of arguments, created on the first put.
 *
 */
public abstract class ArgumentsView extends ScrollListView
{
	/**
	 * Stays null until the first put or setArguments call, so getArguments can return null.
	 */
	protected ParamMap arguments = null;
	
	public ArgumentsView(Context context, AttributeSet attrs)
	{
        super(context, attrs);
	}

	public ParamMap getArguments()
	{
		return arguments;
	}
	
	public boolean putInt(String key, int value)
	{
		// Each put creates the map on first use so that all three put methods share one map; every
		// put reports true.
		if (arguments == null)
			arguments = new ParamMap();
		arguments.putInt(key, value);
		return true;
	}
	
	public boolean putString(String key, String value)
	{
		if (arguments == null)
			arguments = new ParamMap();
		arguments.putString(key, value);
		return true;
	}
	
	public boolean putBoolean(String key, boolean value)
	{
		if (arguments == null)
			arguments = new ParamMap();
		arguments.putBoolean(key, value);
		return true;
	}
	
	/**
	 * Replaces the whole map and drops earlier puts; passing null returns to the
	 * create-on-first-put state.
	 */
	public boolean setArguments(ParamMap args)
	{
		arguments = args;
		return true;
	}
}
