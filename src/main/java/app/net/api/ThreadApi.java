/*
 * Posts, deletes and fetches thread messages on thread.php; posts and deletes carry uxid, and
 * deletes add the message id.
 */
package app.net.api;

import app.base.ParamMap;
import app.util.EmptyUtils;
import app.net.api.CallbackHelper.ResultCallback;

/**
 * スレッド接続
 */
public abstract class ThreadApi {
	
	public static boolean deleteThreadMessage(String uxid, long id, final ResultCallback callback){
		ParamMap map = new ParamMap();
		map.putString("uxid", uxid);
		map.putLong("id", id);
		map.putString("action", "del");
		return ApiRequest.post(threadUrl(), map, callback);
	}
	
	public static boolean fetchThread(ParamMap map, final ResultCallback callback){
		// An empty map is replaced by a new ParamMap; otherwise the caller's own map object is
		// sent.
		ParamMap threadMap = EmptyUtils.isEmptyMap(map) ? new ParamMap() : map;
		return ApiRequest.get(threadUrl(), threadMap, callback);
	}
	
	public static boolean postThreadMessage(String uxid, String threadMessage, final ResultCallback callback){
		ParamMap param = new ParamMap();
		param.putString("uxid", uxid);
		// The text goes under message, beside uxid and action add, matching the fields
		// deleteThreadMessage uses.
		param.putString("message", threadMessage);
		param.putString("action", "add");
		return ApiRequest.post(threadUrl(), param, callback);
	}
	
	private static String threadUrl(){
		return HttpHelper.buildUrl("thread.php");
	}
	
	
}
