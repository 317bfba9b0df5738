/*
 * Fetches verification data with a parameterless GET and approves or rejects one by friend and
 * hash on verify.php; approve and reject post identical fields apart from the action.
 */
package app.net.api;

import app.base.ParamMap;
import app.net.api.CallbackHelper.ResultCallback;

public abstract class VerifyApi {
	
	public static boolean approveVerify(String friend, String hash, final ResultCallback callback){
		ParamMap param = new ParamMap();
		param.putString("action", "approve");
		param.putString("friend", friend);
		param.putString("hash", hash);
		return ApiRequest.post(verifyUrl(), param, callback);
	}
	
	public static boolean fetchVerify(ResultCallback callback){
		return ApiRequest.getNoParams(verifyUrl(), callback);
	}

	public static boolean rejectVerify(String friend, String hash, final ResultCallback callback) {
		ParamMap param = new ParamMap();
		param.putString("action", "reject");
		param.putString("friend", friend);
		param.putString("hash", hash);
		return ApiRequest.post(verifyUrl(), param, callback);
	}
	
	/**
	 * Protected, so other classes in this package or subclasses can reach verify.php.
	 */
	protected static String verifyUrl(){
		return HttpHelper.buildUrl("verify.php");
	}
	
}
