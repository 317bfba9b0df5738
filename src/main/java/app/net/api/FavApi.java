/*
 * Builds parameter maps for "fav.php" and sends them through ApiRequest. Adding and removing post
 * the same fields and differ only in "action"; listing uses GET.
 */
package app.net.api;

import app.base.ParamMap;

public abstract class FavApi
{
	public static boolean addFavorite(int mode, long id, String uxid, CallbackHelper.ResultCallback fn)
	{
		ParamMap params = new ParamMap();
		params.putLong("id", id);
		params.putInt("mode", mode);
		params.putString("uxid", uxid);
		params.putString("action", "add");

		return ApiRequest.post(endpoint(), params, fn);
	}
	
	public static boolean listFavorite(int mode, long latest, String uxid, CallbackHelper.ResultCallback fn)
	{
		ParamMap params = new ParamMap();
		params.putInt("mode", mode);
		// -1 means no starting id; for example, latest 42 sends id=42, while -1 sends no id.
		if (latest != -1)
			params.putLong("id", latest);
		params.putString("uxid", uxid);
		
		return ApiRequest.get(endpoint(), params, fn);
	}

	public static boolean removeFavorite(int mode, long id, String uxid, CallbackHelper.ResultCallback fn)
	{
		ParamMap params = new ParamMap();
		params.putLong("id", id);
		params.putInt("mode", mode);
		params.putString("uxid", uxid);
		params.putString("action", "del");

		return ApiRequest.post(endpoint(), params, fn);
	}

	/**
	 * buildUrl returns null when the remote scheme, host or port is missing.
	 */
	private static String endpoint()
	{
		return HttpHelper.buildUrl("fav.php");
	}
}
