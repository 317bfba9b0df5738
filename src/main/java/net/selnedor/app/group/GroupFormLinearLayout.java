/*
 * Group form view that adds nothing to NameValidatedView beyond the constructor used for inflation
 * from XML.
 */
package net.selnedor.app.group;

import group.NameValidatedView;

import android.content.Context;
import android.util.AttributeSet;

public class GroupFormLinearLayout
	extends NameValidatedView
{
	// Constructors.
	public GroupFormLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

}
