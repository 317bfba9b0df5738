/*
 * Routes post, upload and delete actions to NodeApi, BbsApi or MallApi by a numeric action or
 * type, and sets a posting mode on post.php.
 */
package app.net.api;

import app.base.ParamMap;
import app.net.api.CallbackHelper.ResultCallback;

public abstract class PostApi {
	
	public static boolean sendByType(int action, String message, String hashData, long itemId, final ResultCallback callback){
		// Actions 11 and 12 go to NodeApi with itemId; any other action posts to the board and
		// itemId is unused. Returns true whatever the chosen call returns.
		if(action == 11 || action == 12){
			NodeApi.addMessage(message, hashData, itemId, callback);
		}else{
			BbsApi.addBbsMessage(message, hashData, callback);
		}
		return true;
	}
	
	//帖子上传
	public static boolean uploadPost(long bid, int classId, String title, String desc, int yen, int address, String[] images, final ResultCallback callback){
		// A bid of -1 adds a new mall item; any other bid updates that item. classId is not passed
		// on.
		if(bid == -1L){
			return MallApi.addItem(title, desc, yen, address, images, callback);
		}else{
			return MallApi.updateItem(bid, title, desc, yen, address, images, callback);
		}
	}
	
	public static boolean deleteByType(int type, long id, final ResultCallback callback){
		// Only type 12 deletes a node message; every other type, including 11, deletes a board
		// message, so this split differs from sendByType.
		if(type == 12){
			NodeApi.deleteMessage(id, callback);
		}else{
			BbsApi.deleteBbsMessage(id, callback);
		}
		return true;
	}
	
	//投稿接口
	public static boolean setPostMode(int mode, final ResultCallback callback){
		ParamMap params = new ParamMap();
		params.putInt("mode", mode);
		return ApiRequest.get(postUrl(), params, callback);
	}
	
	private static String postUrl(){
		return HttpHelper.buildUrl("post.php");
	}
	
	
}
