/*
 * Posts to "logout.php" with no parameters of its own, so only the session uuid and token are
 * sent.
 */
package app.net.api;

public abstract class LogoutApi
{
	private static String path = "logout.php";
	
	
	
	
	
	public static boolean logout(CallbackHelper.ResultCallback fn)
	{
		return ApiRequest.post(endpoint(), null, fn);
	}
	

	private static String endpoint()
	{
		return HttpHelper.buildUrl(path);
	}
}
