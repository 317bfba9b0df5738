/*
 * Header view for the find screen that fills itself from the uid_find_header layout when it is
 * constructed.
 */
package net.selnedor.app.find;

import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;

import app.util.ViewInflater;

public class UidFindHeaderLinearLayout
	extends ViewHelperActivity
{
	// Constructors.
	public UidFindHeaderLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		ViewInflater.inflateByNameInto("uid_find_header", this);
	}

}
