/*
 * Posts and fetches messages on "node.php". addMessage sends the text as "message" and adds "id"
 * only when latest is not -1. deleteMessage posts the id with action "del", and fetchMessages
 * sends the caller's map by GET.
 */
package app.net.api;

import app.base.ParamMap;
import app.util.EmptyUtils;

public abstract class NodeApi
{
	public static boolean addMessage(String body, String mode, long latest, CallbackHelper.ResultCallback fn)
	{
		ParamMap params = new ParamMap();
		params.putString("message", body);
		// The mode argument is sent under the key "hash".
		params.putString("hash", mode);
		params.putString("action", "add");
		if (latest != -1)
			params.putLong("id", latest);

		return ApiRequest.post(endpoint(), params, fn);
	}



	public static boolean deleteMessage(long id, CallbackHelper.ResultCallback fn)
	{
		ParamMap params = new ParamMap();
		params.putLong("id", id);
		params.putString("action", "del");

		return ApiRequest.post(endpoint(), params, fn);
	}



	public static boolean fetchMessages(ParamMap params, CallbackHelper.ResultCallback fn)
	{
		if (EmptyUtils.isEmptyMap(params)) {
			params = new ParamMap();
		}

		return ApiRequest.get(endpoint(), params, fn);
	}

	private static String endpoint()
	{
		return HttpHelper.buildUrl("node.php");
	}
}
