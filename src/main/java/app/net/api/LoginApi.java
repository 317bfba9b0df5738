/*
 * Logs in by posting the device's Android ID as "did" to "login.php"; uuid and token are added too
 * if the session already has them.
 */
package app.net.api;

import app.base.ParamMap;
import app.base.SessionManager;

public abstract class LoginApi
{
	private static String path = "login.php";





	public static boolean login(CallbackHelper.ResultCallback fn)
	{
		ParamMap params = new ParamMap();
		params.putString("did", SessionManager.getAndroidId());

		return ApiRequest.post(endpoint(), params, fn);
	}



	private static String endpoint()
	{
		return HttpHelper.buildUrl(path);
	}
}
