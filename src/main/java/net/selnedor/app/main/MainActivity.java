package net.selnedor.app.main;

import android.os.Bundle;

public class MainActivity
	extends CallEventActivity
{
	// Constructors.
	public MainActivity() {}

	/* TabEvents methods. */

	protected boolean resetLoadState()
	{
		// Clear every loaded flag before showLock starts over, so no tab counts as already loaded.
		bbsLoaded = false;
		memberLoaded = false;
		mallLoaded = false;
		talkLoaded = false;
		profileLoaded = false;

		showLock();

		return true;
	}

	/* Lifecycle methods. */

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		resetLoadState();
	}

}
