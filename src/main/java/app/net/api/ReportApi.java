/*
 * Posts a report about a user to report.php with a mode, a friend and a uxid, returning the
 * request helper's result.
 */
package app.net.api;

import app.base.ParamMap;
import app.net.api.CallbackHelper.ResultCallback;

/**
 * 報告
 */
public abstract class ReportApi {
	
	public static boolean reportUser(int mode, String friend, String uxid, final ResultCallback callback){
		ParamMap param = new ParamMap();
		param.putInt("mode", mode);
		param.putString("friend", friend);
		param.putString("uxid", uxid);
		return ApiRequest.post(reportUrl(), param, callback);
	}
	
	private static String reportUrl(){
		return HttpHelper.buildUrl("report.php");
	}
	
}
