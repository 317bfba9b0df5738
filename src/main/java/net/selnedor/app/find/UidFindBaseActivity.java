package net.selnedor.app.find;

import android.os.Bundle;

import net.selnedor.app.find.list.UidFindListView;

import app.base.ContactPage;

public abstract class UidFindBaseActivity
	extends ContactPage
{
	// Members.
	protected UidFindListView listView = null;
	protected UidFindFormLinearLayout formView = null;

	// Constructors.
	public UidFindBaseActivity() {}

	/* Lifecycle methods. */

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Subclasses call findViewByName after super.onCreate, so the layout must be set here
		// first.
		setContentViewByName("uid_find");
		// The result stays RESULT_CANCELED unless a later step changes it.
		setResult(RESULT_CANCELED);
	}

}
