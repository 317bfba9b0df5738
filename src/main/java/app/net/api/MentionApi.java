/*
 * Sends a GET to "mention.php" with the friend string under "uid".
 */
package app.net.api;

import app.base.ParamMap;

public abstract class MentionApi
{
	private static String path = "mention.php";
	
	
	
	
	
	public static boolean mention(String friend, CallbackHelper.ResultCallback fn)
	{
		ParamMap params = new ParamMap();
		params.putString("uid", friend);
		
		return ApiRequest.get(endpoint(), params, fn);
	}
	

	private static String endpoint()
	{
		return HttpHelper.buildUrl(path);
	}
}
