/*
 * Builds the address of a game page under "game/<name>/", with the session uuid and token appended
 * as query values.
 */
package app.net.api;

import app.base.SessionManager;
import app.util.StringFormatter;

public abstract class GameUrl
{
	public static String gameUrl(String name)
	{
		return StringFormatter.format(
			"%s?uuid=%s&token=%s",
			HttpHelper.buildUrl(StringFormatter.format("game/%s/", name)),
			SessionManager.getUuid(),
			SessionManager.getToken()
		);
	}
}
