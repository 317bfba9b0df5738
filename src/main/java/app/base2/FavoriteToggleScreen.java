/*
 * Sends the favorite push setting to the server, and the profile reloads once the call returns, on
 * success or failure alike.
 */
package app.base2;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.PushApi;

public abstract class FavoriteToggleScreen
extends SoundToggleScreen
{

	/**
	 * Set favorite setting.
	 *
	 * @param enabled True/False.
	 */
	protected boolean setFavorite(boolean enabled)
	{
		PushApi.setPushEnabled(
				"fav",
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

		// Returns true at once, since the request result arrives later.
		return true;
	}
}
