package app.base2;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.ProfileApi;

public abstract class CallOfferScreen
extends CallAnswerScreen
{

	/**
	 * Set call offer setting.
	 *
	 * @param enabled True/False.
	 * @return True.
	 */
	protected boolean setOfferSetting(boolean enabled)
	{
		// Enabling needs audio permission, so the value is sent later from the permission path.
		if (enabled) {
			requestOfferPermission();
			return true;
		}

		// Disabling is sent at once, with no permission check.
		return sendOfferSetting(false);
	}

	/**
	 * Send offer setting.
	 *
	 * @param enabled True/False.
	 * @return True.
	 */
	protected boolean sendOfferSetting(boolean enabled)
	{
		ProfileApi.updateProfileInt(
				"offer",
				(enabled ? 1 : 0),
				new CallbackHelper.ResultCallback()
		{

			@Override
			public void onData(ParamMap data)
			{
			}

			@Override
			public void onResult(boolean success, ParamMap data)
			{
				// Reloaded on both success and failure; the method returns true before this runs.
				profileLayout.loadProfile();
			}

		});

		return true;
	}
}
