/*
 * Sends the room push setting to the server, and the profile layout reloads once the call returns,
 * on success or failure.
 */
package app.base2;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.PushApi;

public abstract class RoomToggleScreen
extends ThreadToggleScreen
{

	/**
	 * Set room setting.
	 *
	 * @param enabled True/False.
	 */
	protected boolean setRoom(boolean enabled)
	{
		PushApi.setPushEnabled(
				"room",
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

		// True only means the request went out.
		return true;
	}
}
