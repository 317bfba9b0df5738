/*
 * Posts the given image array to "join.php" under "image", passed to putValue as is.
 */
package app.net.api;

import app.base.ParamMap;

public abstract class JoinApi
{
	public static boolean join(String[] images, CallbackHelper.ResultCallback fn)
	{
		ParamMap params = new ParamMap();
		params.putValue("image", images);

		return ApiRequest.post(endpoint(), params, fn);
	}

	private static String endpoint()
	{
		return HttpHelper.buildUrl("join.php");
	}
}
