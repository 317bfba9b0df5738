/*
 * Group header view that adds nothing to GroupHeaderContainerView; its constructor only passes
 * context and attributes up.
 */
package net.selnedor.app.group;

import group.GroupHeaderContainerView;

import android.content.Context;
import android.util.AttributeSet;

public class GroupHeaderLinearLayout
	extends GroupHeaderContainerView
{
	// Constructors.
	public GroupHeaderLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

}
