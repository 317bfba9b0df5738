/*
 * Sends the node push setting to the server, and the profile reloads when the call returns,
 * whatever its outcome.
 */
package app.base2;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.PushApi;

public abstract class NodeToggleScreen
extends MentionToggleScreen
{

	/**
	 * Set node setting.
	 *
	 * @param enabled True/False.
	 */
	protected boolean setNode(boolean enabled)
	{
		PushApi.setPushEnabled(
				"node",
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

		// Returns true before any result arrives.
		return true;
	}
}
