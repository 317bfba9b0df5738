/*
 * Uses "peta.php": deleteFriend posts action "del" with the friend, and fetchPeta gets entries by
 * GET.
 */
package app.net.api;

import app.base.ParamMap;

public abstract class PetaApi
{
	public static boolean deleteFriend(String friend, CallbackHelper.ResultCallback fn)
	{
		ParamMap params = new ParamMap();
		params.putString("action", "del");
		params.putString("friend", friend);

		return ApiRequest.post(endpoint(), params, fn);
	}

	public static boolean fetchPeta(long id, CallbackHelper.ResultCallback fn)
	{
		ParamMap params = new ParamMap();
		// -1 means no id, so fetchPeta(-1, fn) sends only uuid and token.
		if (id != -1)
			params.putLong("id", id);

		return ApiRequest.get(endpoint(), params, fn);
	}

	private static String endpoint()
	{
		return HttpHelper.buildUrl("peta.php");
	}
}
