/*
 * Drives logout. confirmLogout asks first, and on result 1 it runs an ad order through AdListener,
 * whose outcomes lead to the skip dialog, a direct logout or the failure dialog. logout shows
 * progress and closes the activity once the session has ended.
 */
package app.base2;

import net.selnedor.app.main.MainActivity;

import app.base.DialogPage;
import app.base.SessionManager;
import app.ads.AdOrderFetcher;
import app.util.StringResources;
import app.util.ToastHelper;

public abstract class LogoutScreen
extends InterstitialAdScreen
{

	/**
	 * Logout main screen.
	 *
	 * @return Always true.
	 */
	protected boolean logout()
	{
		showProgress();

		SessionManager.logout(new Runnable()
		{

			@Override
			public void run()
			{
				hideProgress();
				finish();
			}

		});

		// The toast shows right after logout starts, before the callback has run.
		ToastHelper.showLongToast(StringResources.getString("logout_success"));

		return true;
	}

	/**
	 * Confirm logout.
	 *
	 * @return False if fail to show dialog.
	 */
	protected boolean confirmLogout()
	{
		return showDialogWithListener(
				StringResources.getString("link_logout"),
				StringResources.getString("logout_message_ad"),
				true,
				new DialogPage.DialogListener()
		{

			@Override
			public void onDialogResult(int result)
			{
				if (result != 1) {
					return;
				}

				// A false return means the ad order could not start, so the failure dialog is
				// shown instead.
				if (!AdOrderFetcher.fetchAdOrderChecked("int_movie", new AdListener((MainActivity)LogoutScreen.this))) {
					showLogoutFailedDialog();
				}
			}

		});
	}
}
