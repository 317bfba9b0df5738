/*
 * Requests picture data from pic.php by id with a GET.
 */
package app.net.api;

import app.base.ParamMap;
import app.net.api.CallbackHelper.ResultCallback;

public abstract class PicApi{
	
	public static boolean requestPic(long id, final ResultCallback callback){
		ParamMap map = new ParamMap();
		// With id -1 the id parameter is left out and a GET with no parameters is sent.
		if(id != -1L){
			map.putLong("id", id);
		}
		return ApiRequest.get(picUrl(), map, callback);
	}
	
	private static String picUrl(){
		return HttpHelper.buildUrl("pic.php");
	}
	
}
