/*
 * Turns relative paths into full URLs from remote config and creates the gzip-capable requests.
 */
package app.net.api;

import app.base.ParamMap;
import app.base.RemoteConfigHelper;
import app.base.SessionManager;
import app.util.EmptyUtils;
import app.util.RegexUtils;
import app.util.StringFormatter;

public abstract class HttpHelper
{
	public static String buildUrl(String input)
	{
		if (RegexUtils.matchRegex("^http", input))
		{
			return input;
		}
		if (!RemoteConfigHelper.hasAllRemoteValues("scheme", "host", "port"))
		{
			return null;
		}

		String format = RegexUtils.replaceRegex("^/", "", input);
		return StringFormatter.format("%s://%s:%s/%s",
			RemoteConfigHelper.getRemoteString("scheme"),
			RemoteConfigHelper.getRemoteString("host"),
			RemoteConfigHelper.getRemoteString("port"),
			format
		);
	}
	
	
	/**
	 * Session uuid and token are added to params before the query string is appended; a non-empty
	 * map passed in is modified, and the result is null under the same conditions as buildUrl.
	 */
	public static String buildSignedUrl(String input, ParamMap params)
	{
		if (EmptyUtils.isEmptyMap(params))
			params = new ParamMap();
		if (SessionManager.hasUuid())
			params.putString("uuid", SessionManager.getUuid());
		if (SessionManager.hasToken())
			params.putString("token", SessionManager.getToken());
		
		return buildUrl(StringFormatter.format("%s?%s", input, params.toQueryString()));
	}
	
	
	public static GzipRequest newRequest()
	{
		return new GzipRequest();
	}
}
