/*
 * Deletes, lists and fetches talk entries on talk.php.
 */
package app.net.api;

import app.base.ParamMap;
import app.util.StringUtils;
import app.net.api.CallbackHelper.ResultCallback;

public abstract class TalkApi {
	
	public static boolean deleteTalk(int id, final ResultCallback callback){
		ParamMap params = new ParamMap();
		params.putString("action", "del");
		// deleteTalk takes an int id, while fetchTalk takes a long.
		params.putInt("id", id);
		return ApiRequest.post(talkUrl(), params, callback);
	}
	
	public static boolean fetchTalkList(int mode, String friend, String uxid, final ResultCallback callback){
		ParamMap params = new ParamMap();
		params.putInt("mode", mode);
		// An empty friend or uxid is left out, so a list request may carry friend, uxid, both or
		// neither, alongside mode.
		if(!StringUtils.isEmpty(friend)){
			params.putString("friend", friend);
		}
		if(!StringUtils.isEmpty(uxid)){
			params.putString("uxid", uxid);
		}
		return ApiRequest.get(talkUrl(), params, callback);
	}
	
	public static boolean fetchTalk(long id, final ResultCallback callback){
		ParamMap params = new ParamMap();
		// An id of -1 omits the id parameter.
		if(id != -1L){
			params.putLong("id", id);
		}
		return ApiRequest.get(talkUrl(), params, callback);
	}
	
	private static String talkUrl(){
		return HttpHelper.buildUrl("talk.php");
	}
	
}
