/*
 * Fetches a recovery code from recovery.php, optionally asking for a new one, and submits a code
 * back.
 */
package app.net.api;

import app.base.ParamMap;
import app.net.api.CallbackHelper.ResultCallback;

/**
 * //リカバリコード
 */
public abstract class RecoveryApi {
	
	public static boolean requestRecovery(boolean renew, final ResultCallback callback){
		ParamMap param = new ParamMap();
		// Without renew the GET has no parameters; with renew, action=renew is added.
		if(renew){
			param.putString("action", "renew");
		}
		return ApiRequest.get(recoveryUrl(), param, callback);
	}
	
	//コード送信
	public static boolean submitRecoveryCode(String hash, final ResultCallback callback){
		ParamMap param = new ParamMap();
		// The hash argument is sent under the key code.
		param.putString("code", hash);
		return ApiRequest.post(recoveryUrl(), param, callback);
	}
	
	private static String recoveryUrl(){
		return HttpHelper.buildUrl("recovery.php");
	}
}
