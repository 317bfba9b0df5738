/*
 * Sends the thread push setting to the server, and when the call returns, whatever its outcome,
 * the profile reloads.
 */
package app.base2;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.PushApi;

public abstract class ThreadToggleScreen
extends NodeToggleScreen
{

	/**
	 * Set thread setting.
	 *
	 * @param enabled True/False.
	 */
	protected boolean setThread(boolean enabled)
	{
		PushApi.setPushEnabled(
				"thread",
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

		// Returns true before the result arrives.
		return true;
	}
}
