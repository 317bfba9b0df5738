/*
 * Tells video.php, through a GET with action ready, that the video identified by hash is ready for
 * friend.
 */
package app.net.api;

import app.base.ParamMap;
import app.net.api.CallbackHelper.ResultCallback;

public abstract class VideoApi {
	
	
	public static boolean setVideoReady(String friend, String hash, final ResultCallback callback){
		ParamMap params = new ParamMap();
		params.putString("friend", friend);
		params.putString("hash", hash);
		params.putString("action", "ready");
		return ApiRequest.get(videoUrl(), params, callback);
	}
	
	private static String videoUrl(){
		return HttpHelper.buildUrl("video.php");
	}
}
