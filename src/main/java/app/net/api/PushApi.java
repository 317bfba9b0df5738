/*
 * Reads push status and registers or toggles push notifications on push.php.
 */
package app.net.api;

import app.base.ParamMap;
import app.net.api.CallbackHelper.ResultCallback;

/**
 * 推送处理
 */
public abstract class PushApi {
	
	//PUSHAPI
	private static String pushPath = "push.php";
	
	//推送状態を取得
	public static boolean requestPushStatus(final ResultCallback callback){
		return ApiRequest.getNoParams(pushUrl(), callback);
	}
	
	public static boolean registerPush(String token){
		// Passes a null callback, so the caller receives no result.
		return registerPushWithCallback(token, null);
	}
	
	public static boolean registerPushWithCallback(String token, final ResultCallback callback){
		ParamMap param = new ParamMap();
		// The token is sent under the key pid.
		param.putString("pid", token);
		return ApiRequest.post(pushUrl(), param, callback);
	}
	
	//推送状态的切换
	public static boolean setPushEnabled(String push, boolean enable, final ResultCallback callback){
		ParamMap param = new ParamMap();
		param.putString("push", push);
		// enable becomes action on or off; push is sent as given.
		param.putString("action", enable ? "on" : "off");
		return ApiRequest.post(pushUrl(), param, callback);
	}
	
	private static String pushUrl(){
		return HttpHelper.buildUrl(pushPath);
	}
}
