/*
 * Hides the ad test view after the late setup of the parent classes has run.
 */
package app.base2;

import android.view.View;

public abstract class MainAdTestScreen
extends LayoutHolderActivity
{

	/**
	 * Hide the ad test view.
	 */
	@Override
	protected void onLateSetup()
	{
		super.onLateSetup();

		setVisibilityByName("main_ad_test", View.GONE);
	}
}
