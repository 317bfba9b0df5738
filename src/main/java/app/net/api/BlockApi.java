/*
 * Adds, removes and lists block-list entries on block.php; add and remove post the same mode,
 * friend and uxid fields and differ only in their action value.
 */
package app.net.api;

import app.base.ParamMap;
import app.net.api.CallbackHelper.ResultCallback;

/**
 * 黑名单
 */
public abstract class BlockApi {
	
	public static boolean addBlock(int mode, String friend, String uxid, final ResultCallback callback){
		ParamMap param = new ParamMap();
		param.putString("action", "add");
		param.putInt("mode", mode);
		param.putString("friend", friend);
		param.putString("uxid", uxid);
		return ApiRequest.post(blockUrl(), param, callback);
	}
	
	public static boolean removeBlock(int mode, String friend, String uxid, final ResultCallback callback){
		ParamMap param = new ParamMap();
		param.putString("action", "del");
		param.putInt("mode", mode);
		param.putString("friend", friend);
		param.putString("uxid", uxid);
		return ApiRequest.post(blockUrl(), param, callback);
	}
	
	//黒リス情報取得
	public static boolean fetchBlockList(long id, final ResultCallback callback){
		ParamMap param = new ParamMap();
		// An id of -1 leaves the id parameter out, e.g. fetchBlockList(-1, cb) sends a GET with no
		// parameters.
		if(id != -1){
			param.putLong("id", id);
		}
		return ApiRequest.get(blockUrl(), param, callback);
	}
	
	/**
	 * Protected, so other classes in this package or subclasses can reuse the block.php endpoint.
	 */
	protected static String blockUrl(){
		return HttpHelper.buildUrl("block.php");
	}
}
