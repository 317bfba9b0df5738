/*
 * Sends board posts and deletions to bbs.php, and dispatches board reads by a numeric type to the
 * timeline, topic or node APIs.
 */
package app.net.api;

import app.base.ParamMap;
import app.net.api.CallbackHelper.ResultCallback;

public abstract class BbsApi {
	
	/**
	 * The tag argument reaches the server under the key hash, not tag.
	 */
	public static boolean addBbsMessage(String message, String tag, final ResultCallback callback){
		ParamMap params = new ParamMap();
		
		params.putString("message", message);
		params.putString("hash", tag);
		params.putString("action", "add");
		return ApiRequest.post(bbsUrl(), params, callback);
	}
	
	//bbs.php?action=del
	public static boolean deleteBbsMessage(long id, final ResultCallback callback){
		ParamMap params = new ParamMap();
		params.putLong("id", id);
		params.putString("action", "del");
		return ApiRequest.post(bbsUrl(), params, callback);
	}
	
	/**
	 * Type 0 reads the timeline and type 11 reads node messages, both wrapping callback in
	 * ImageLoadCallback; type 2 reads topics with the plain callback. Any other type, e.g. 1,
	 * sends nothing and returns false.
	 */
	public static boolean fetchBbsByType(int type, ParamMap param, final ResultCallback callback){
		if(type == 0){
			return TimelineApi.fetchTimeline(param, new ImageLoadCallback(callback));
		}else if(type == 2){
			return TopicApi.fetchTopic(param, callback);
		}else if(type == 11){
			return NodeApi.fetchMessages(param, new ImageLoadCallback(callback));
		}
		return false;
	}
	
	private static String bbsUrl(){
		return HttpHelper.buildUrl("bbs.php");
	}
	
}
