/*
 * Searches by GET on "find.php", sending "id" only when latest is not -1 and "query" only when the
 * string is not empty.
 */
package app.net.api;

import app.base.ParamMap;
import app.util.StringUtils;

public abstract class FindApi
{
	public static boolean find(long latest, String query, CallbackHelper.ResultCallback fn)
	{
		ParamMap params = new ParamMap();
		if (latest != -1)
			params.putLong("id", latest);
		if (!StringUtils.isEmpty(query))
			params.putString("query", query);

		return ApiRequest.get(endpoint(), params, fn);
	}



	private static String endpoint()
	{
		return HttpHelper.buildUrl("find.php");
	}
}
