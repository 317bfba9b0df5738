/*
 * Changes to mute entries are posted to "mute.php". Listing is a GET that sends "id" only when it
 * is not -1. endpoint is protected here, while the matching helpers in the sibling classes are
 * private.
 */
package app.net.api;

import app.base.ParamMap;

public abstract class MuteApi
{
	/**
	 * friend, mode and uxid are sent as they are; add and remove differ only in "action".
	 */
	public static boolean addMute(int mode, String friend, String uxid, CallbackHelper.ResultCallback fn)
	{
		ParamMap params = new ParamMap();
		params.putString("action", "add");
		params.putInt("mode", mode);
		params.putString("friend", friend);
		params.putString("uxid", uxid);
		
		return ApiRequest.post(endpoint(), params, fn);
	}

	
	public static boolean fetchMute(long id, CallbackHelper.ResultCallback fn)
	{
		ParamMap params = new ParamMap();
		if (id != -1)
			params.putLong("id", id);

		return ApiRequest.get(endpoint(), params, fn);
	}

	
	public static boolean removeMute(int mode, String friend, String uxid, CallbackHelper.ResultCallback fn)
	{
		ParamMap params = new ParamMap();
		params.putString("action", "del");
		params.putInt("mode", mode);
		params.putString("friend", friend);
		params.putString("uxid", uxid);
		
		return ApiRequest.post(endpoint(), params, fn);
	}
	
	
	
	
	
	/*
	 * Helper
	 */
	protected static String endpoint()
	{
		return HttpHelper.buildUrl("mute.php");
	}
}
