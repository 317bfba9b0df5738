/*
 * Opens the recovery screens: the get screen without expecting a result, and the set screen for a
 * result with request code 36. A result of 1 from the set screen resets the main screen's load
 * state.
 */
package net.selnedor.app.main;

import app.base2.ProfileBaseScreen;

import android.content.Intent;

import net.selnedor.app.recovery.RecoveryGetActivity;
import net.selnedor.app.recovery.RecoverySetActivity;

public abstract class RecoveryActivity
	extends ProfileBaseScreen
{
	// Constructors.
	public RecoveryActivity() {}

	/* RecoveryListener methods. */

	protected boolean openRecoveryGet()
	{
		launch(RecoveryGetActivity.class);

		return true;
	}

	protected boolean openRecoverySet()
	{
		launchForResult(
				RecoverySetActivity.class,
				36);

		return true;
	}

	/* UIActions methods. */

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		case 36:
			// The cast requires this instance to be a MainActivity; other result codes do nothing.
			if (resultCode == 1) {
				((MainActivity)this).resetLoadState();
			}
		}

	}

}
