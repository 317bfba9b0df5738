package app.base2;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.ProfileApi;

public abstract class CallAnswerScreen
extends AudioPermissionScreen
{

	/**
	 * Set call answer setting.
	 *
	 * @param enabled True/False.
	 * @return True.
	 */
	protected boolean setAnswerSetting(boolean enabled)
	{
		// Enabling needs audio permission, so the value is sent later from the permission path.
		if (enabled) {
			requestAnswerPermission();
			return true;
		}

		// Disabling is sent at once, with no permission check.
		return sendAnswerSetting(false);
	}

	/**
	 * Send answer setting.
	 *
	 * @param enabled True/False.
	 * @return True.
	 */
	protected boolean sendAnswerSetting(boolean enabled)
	{
		ProfileApi.updateProfileInt(
				"answer",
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
