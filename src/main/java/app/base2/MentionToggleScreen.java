/*
 * Sends the mention push setting to the server, and once the call returns, on success or failure,
 * the profile layout reloads.
 */
package app.base2;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.PushApi;

public abstract class MentionToggleScreen
extends FavoriteToggleScreen
{

	/**
	 * Set mention setting.
	 *
	 * @param enabled True/False.
	 */
	protected boolean setMention(boolean enabled)
	{
		PushApi.setPushEnabled(
				"mention",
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

		// True only means the request was sent.
		return true;
	}
}
