/*
 * Drives call signalling with a friend through sdp.php: offers, answers and hang-ups. The bare
 * offer and answer calls are GETs carrying only friend and action, while the variants that carry
 * an SDP string are posts; hang-up is a post as well.
 */
package app.net.api;

import app.base.ParamMap;
import app.net.api.CallbackHelper.ResultCallback;

public abstract class SdpApi {
	
	public static boolean hangUp(String friend){
		// Passes a null callback, so the caller receives no result.
		return hangUpWithCallback(friend, null);
	}
	
	public static boolean hangUpWithCallback(String friend, final ResultCallback callback){
		ParamMap params = new ParamMap();
		params.putString("friend", friend);
		params.putString("action", "hangup");
		return ApiRequest.post(sdpUrl(), params, callback);
	}
	
	public static boolean acceptCall(String friend, final ResultCallback callback){
		ParamMap params = new ParamMap();
		params.putString("friend", friend);
		params.putString("action", "answer");
		// A GET with action answer and no sdp; sendAnswerSdp posts the same action together with
		// the SDP text.
		return ApiRequest.get(sdpUrl(), params, callback);
	}
	
	public static boolean sendOffer(String friend, final ResultCallback callback){
		ParamMap params = new ParamMap();
		params.putString("friend", friend);
		params.putString("action", "offer");
		// Same shape as acceptCall, but with action offer.
		return ApiRequest.get(sdpUrl(), params, callback);
	}
	
	public static boolean sendAnswerSdp(String friend, String sdp, final ResultCallback callback){
		ParamMap params = new ParamMap();
		params.putString("friend", friend);
		params.putString("action", "answer");
		// The session description string is sent unchanged under the key sdp.
		params.putString("sdp", sdp);
		
		return ApiRequest.post(sdpUrl(), params, callback);
	}
	
	public static boolean sendOfferSdp(String friend, String sdp, final ResultCallback callback){
		ParamMap params = new ParamMap();
		params.putString("friend", friend);
		params.putString("action", "offer");
		params.putString("sdp", sdp);
		return ApiRequest.post(sdpUrl(), params, callback);
	}
	
	private static String sdpUrl(){
		return HttpHelper.buildUrl("sdp.php");
	}
}
