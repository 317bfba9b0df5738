/*
 * Connects the form view's submit events to the result list. A submit hides the no-user notice and
 * sets the list's query. The form view is looked up after super.onCreate, which has already set
 * the layout and bound the list.
 */
package net.selnedor.app.find;

import android.os.Bundle;

public abstract class UidFindFormActivity
	extends UidFindListActivity
	implements UidFindSubmitLinearLayout.OnSubmitListener
{
	// Constructors.
	public UidFindFormActivity() {}

	/* OnSubmitListener methods. */

	@Override
	public void onSubmit(String queryValue)
	{
		setVisibleByName("uid_find_nouser", false);
		listView.setQuery(queryValue);
	}

	/* Lifecycle methods. */

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		formView = (UidFindFormLinearLayout)findViewByName("uid_find_form");
		formView.setSubmitListener(this);
	}

}
