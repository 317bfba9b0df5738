/*
 * Sends a GET to "friend.php" with the given string as "friend"; the reply goes to fn.
 */
package app.net.api;

import app.base.ParamMap;

public abstract class FriendApi
{
	public static boolean addFriend(String query, CallbackHelper.ResultCallback fn)
	{
		ParamMap params = new ParamMap();
		params.putString("friend", query);

		return ApiRequest.get(endpoint(), params, fn);
	}

	private static String endpoint()
	{
		return HttpHelper.buildUrl("friend.php");
	}
}
