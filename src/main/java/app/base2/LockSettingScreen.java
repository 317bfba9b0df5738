/*
 * Handles the lock toggle through confirmation dialogs. Turning it on opens the lock screen for
 * result with request code 34, and a result of 1 carries a code that is stored as the lock key.
 * Turning it off clears the lock. Both paths end by rebinding the profile so the switch follows
 * the stored state.
 */
package app.base2;

import android.content.Intent;

import net.selnedor.app.main.MainActivity;
import net.selnedor.app.profile.ProfileLockActivity;

import app.base.DialogPage;
import app.base.LockSettings;
import app.base.ParamMap;
import app.util.StringResources;

public abstract class LockSettingScreen
extends MainPageActivity
{

	/**
	 * Set lock setting.
	 *
	 * @param enabled True/False.
	 */
	protected boolean setLockEnabled(boolean enabled)
	{
		if (enabled) {
			showDialogWithListener(
					StringResources.getString("setting_lock"),
					StringResources.getString("setting_lock_onlock"),
					true,
					new DialogPage.DialogListener()
			{

				@Override
				public void onDialogResult(int result)
				{
					// Start activity.
					if (result == 1) {
						// The key is stored only when onActivityResult sees request 34 with result
						// 1, and any other outcome stores nothing.
						launchForResult(ProfileLockActivity.class, 34);
					}
				}

			});
		} else {
			showDialogWithListener(
					StringResources.getString("setting_lock"),
					StringResources.getString("setting_lock_unlock"),
					true,
					new DialogPage.DialogListener()
			{

				@Override
				public void onDialogResult(int result)
				{
					if (result == 1) {
						LockSettings.clearLock();
						refreshAfterLock();
					}
				}

			});
		}

		return true;
	}

	/**
	 * Refresh profile setting.
	 */
	protected boolean refreshAfterLock()
	{
		return ((MainActivity)this).profileLayout.bindProfile();
	}

	/**
	 * Activity result.
	 *
	 * @param requestCode Request code.
	 * @param resultCode Result code.
	 * @param data Activity intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		ParamMap record;

		// 0x0022 = 34.
		if (requestCode != 34) {
			return;
		}

		if (resultCode != 1) {
			return;
		}

		// The code extra of the returned intent becomes the lock key.
		record = new ParamMap(data);
		LockSettings.setLockKey(record.getString("code"));
		refreshAfterLock();
	}
}
