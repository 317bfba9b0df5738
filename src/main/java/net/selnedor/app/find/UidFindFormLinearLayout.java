/*
 * Concrete form view class; UidFindQueryLinearLayout and its superclasses supply all of its
 * behavior.
 */
package net.selnedor.app.find;

import android.content.Context;
import android.util.AttributeSet;

public class UidFindFormLinearLayout
	extends UidFindQueryLinearLayout
{
	// Constructors.
	public UidFindFormLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

}
