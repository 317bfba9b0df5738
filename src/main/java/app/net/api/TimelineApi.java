/*
 * Fetches the timeline from timeline.php with a GET built from the caller's parameter map.
 */
package app.net.api;

import app.base.ParamMap;
import app.util.EmptyUtils;
import app.net.api.CallbackHelper.ResultCallback;

public abstract class TimelineApi {
	
	public static boolean fetchTimeline(ParamMap map, final ResultCallback callback){
		// An empty map is swapped for a new ParamMap; otherwise the caller's map object is sent as
		// is.
		ParamMap timeMap = EmptyUtils.isEmptyMap(map) ? new ParamMap() : map;
		return ApiRequest.get(timelineUrl(), timeMap, callback);
	}
	
	private static String timelineUrl(){
		return HttpHelper.buildUrl("timeline.php");
	}
	
}
