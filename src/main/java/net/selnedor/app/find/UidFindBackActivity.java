/*
 * Adds back-key handling and a close button to the find screen: while the keyboard is shown, back
 * refocuses the query instead of leaving.
 */
package net.selnedor.app.find;

import android.os.Bundle;

public abstract class UidFindBackActivity
	extends UidFindFormActivity
{
	// Constructors.
	public UidFindBackActivity() {}

	/* BackEvents methods. */

	@Override
	public boolean isBackKeyConsumed()
	{
		if (formView.isKeyboardShown()) {
			formView.focusQuery();
			return true;
		}

		return super.isBackKeyConsumed();
	}

	/* Lifecycle methods. */

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		bindCloseButton("uid_find_back");
	}

}
