/*
 * Fetches topics from topic.php with a GET built from the caller's parameter map.
 */
package app.net.api;

import app.base.ParamMap;
import app.util.EmptyUtils;
import app.net.api.CallbackHelper.ResultCallback;

public abstract class TopicApi {
	
	public static boolean fetchTopic(ParamMap map, final ResultCallback callback){
		// An empty map is swapped for a new ParamMap; otherwise the caller's map object is sent as
		// is.
		ParamMap topicMap = EmptyUtils.isEmptyMap(map) ? new ParamMap() : map;
		return ApiRequest.get(topicUrl(), topicMap, callback);
	}
	
	private static String topicUrl(){
		return HttpHelper.buildUrl("topic.php");
	}
	
}
