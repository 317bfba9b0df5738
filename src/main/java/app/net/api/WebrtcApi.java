/*
 * Builds a signed webrtc.php URL stamped with the current time in seconds; the caller makes the
 * request.
 */
package app.net.api;

import app.base.ParamMap;
import app.util.DateUtils;

public abstract class WebrtcApi {
	
	
	public static String buildWebrtcUrl(){
		ParamMap params = new ParamMap();
		params.putLong("time", DateUtils.currentSeconds());
		return HttpHelper.buildSignedUrl(webrtcUrl(), params);
	}
	
	private static String webrtcUrl(){
		return HttpHelper.buildUrl("webrtc.php");
	}
}
