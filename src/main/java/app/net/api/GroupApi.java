/*
 * Creates, updates and lists through "group.php". Create and update are posted with an "action";
 * listing candidates uses GET, with "id" only when latest is not -1 and "friend" only when it is
 * not empty.
 */
package app.net.api;

import app.base.ParamMap;
import app.util.StringUtils;

public abstract class GroupApi
{
	public static boolean createGroup(String name, String[] friends, CallbackHelper.ResultCallback fn)
	{
		ParamMap map = new ParamMap();
		map.putString("action", "add");
		map.putString("name", name);
		// "member" holds the text form of the array's values as one string field, not one field
		// per friend.
		map.putString("member", new app.util.ParamMap(friends).getValues().toString());

		return ApiRequest.post(endpoint(), map, fn);
	}

	public static boolean listMemberCandidates(long latest, String friend, CallbackHelper.ResultCallback fn)
	{
		ParamMap params = new ParamMap();
		if (latest != -1)
			params.putLong("id", latest);
		if (!StringUtils.isEmpty(friend))
			params.putString("friend", friend);

		return ApiRequest.get(endpoint(), params, fn);
	}

	public static boolean updateGroup(String friend, String name, String[] add, String[] del, CallbackHelper.ResultCallback fn)
	{
		ParamMap map = new ParamMap();
		map.putString("action", "update");
		map.putString("friend", friend);
		map.putString("name", name);
		// "add" and "del" use the same conversion as "member" in createGroup.
		map.putString("add", new app.util.ParamMap(add).getValues().toString());
		map.putString("del", new app.util.ParamMap(del).getValues().toString());

		return ApiRequest.post(endpoint(), map, fn);
	}



	private static String endpoint()
	{
		return HttpHelper.buildUrl("group.php");
	}
}
