/*
 * Base of the find form view. It inflates the form layout into itself and enables the submit
 * button only while the query text is non-empty.
 */
package net.selnedor.app.find;

import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;

import app.util.StringUtils;
import app.util.ViewInflater;

public abstract class UidFindFormBaseLinearLayout
	extends ViewHelperActivity
{
	// Constructors.
	public UidFindFormBaseLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		ViewInflater.inflateByNameInto("uid_find_form", this);
		setFocusableInTouchMode(true);
	}

	/* Query methods. */

	public boolean updateSubmitState()
	{
		// An empty query disables submit, and any text enables it again.
		setEnabledByName("uid_find_submit", !StringUtils.isEmpty(getQuery()));
		return true;
	}

	protected String getQuery()
	{
		return getText2("uid_find_query");
	}

}
