/*
 * Sends read markers to read.php as posts without a callback, and fetches the read list with a
 * GET. Each marker posts a mode number with friend and/or uxid fields; the fixed-mode helpers
 * differ only in the mode sent and which of those fields they include.
 */
package app.net.api;

import app.base.ParamMap;
import app.net.api.CallbackHelper.ResultCallback;

/**
 * 既示情報送信
 */
public abstract class ReadApi {
	
	
	/**
	 * The uxid argument is sent as friend and acid is sent as uxid; sendFriendReadOne maps them
	 * the same way.
	 */
	public static boolean sendFriendReadZero(String uxid, String acid){
		ParamMap params = new ParamMap();
		params.putString("friend", uxid);
		params.putString("uxid", acid);
		params.putInt("mode", 0);
		return ApiRequest.postNoCallback(readUrl(), params);
	}
	
	public static boolean clearUxidRead(String uxid){
		// Unlike the other helpers, this sends no friend field, only uxid with mode 5.
		ParamMap params = new ParamMap();
		params.putString("uxid", uxid);
		params.putInt("mode", 5);
		return ApiRequest.postNoCallback(readUrl(), params);
	}

	public static boolean markFriendReadSixteen(String uxid){
		// The helpers for modes 16, 17 and 19 send only friend, taken from their uxid argument.
		ParamMap params = new ParamMap();
		params.putString("friend", uxid);
		params.putInt("mode", 16);
		return ApiRequest.postNoCallback(readUrl(), params);
	}
	
	public static boolean fetchReadList(final ResultCallback callback){
		return ApiRequest.getNoParams(readUrl(), callback);
	}
	
	public static boolean markFriendReadSeventeen(String uxid){
		ParamMap params = new ParamMap();
		params.putString("friend", uxid);
		params.putInt("mode", 17);
		return ApiRequest.postNoCallback(readUrl(), params);
	}
	
	/**
	 * updateReadMode and sendReadWithMode build identical requests for any mode the caller
	 * supplies.
	 */
	public static boolean updateReadMode(int mode, String friend, String uxid){
		ParamMap params = new ParamMap();
		params.putString("friend", friend);
		params.putString("uxid", uxid);
		params.putInt("mode", mode);
		return ApiRequest.postNoCallback(readUrl(), params);
	}
	
	public static boolean markFriendReadNineteen(String uxid){
		ParamMap params = new ParamMap();
		params.putString("friend", uxid);
		params.putInt("mode", 19);
		return ApiRequest.postNoCallback(readUrl(), params);
	}
	
	public static boolean sendFriendReadOne(String uxid, String acid){
		ParamMap params = new ParamMap();
		params.putString("friend", uxid);
		params.putString("uxid", acid);
		params.putInt("mode", 1);
		return ApiRequest.postNoCallback(readUrl(), params);
	}
	
	public static boolean sendReadWithMode(int mode, String friend, String uxid){
		ParamMap params = new ParamMap();
		params.putString("friend", friend);
		params.putString("uxid", uxid);
		params.putInt("mode", mode);
		return ApiRequest.postNoCallback(readUrl(), params);
	}
	
	private static String readUrl(){
		return HttpHelper.buildUrl("read.php");
	}
	
}
