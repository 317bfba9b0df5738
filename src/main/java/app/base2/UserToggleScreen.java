/*
 * Sends the user push setting to the server, and the profile layout reloads after the call
 * returns, on success or failure alike.
 */
package app.base2;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.PushApi;

public abstract class UserToggleScreen
extends RoomToggleScreen
{

	/**
	 * Set user setting.
	 *
	 * @param enabled True/False.
	 * @return result.
	 */
	protected boolean setUser(boolean enabled)
	{
		PushApi.setPushEnabled(
				"user",
				enabled,
				new CallbackHelper.ResultCallback()
		{

			@Override
			public void onData(ParamMap data)
			{
			}

			@Override
			public void onResult(boolean success, ParamMap data)
			{
				profileLayout.loadProfile();
			}

		});

		// True here only means the request was sent.
		return true;
	}
}
