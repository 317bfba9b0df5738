/*
 * Sends requests to "pack.php": addPack sends the friend string as "pack" by GET, and listPacks
 * sends a GET carrying only the session values.
 */
package app.net.api;

import app.base.ParamMap;

public abstract class PackApi {
	
	public static boolean addPack(String friend, CallbackHelper.ResultCallback fn) {
        ParamMap params = new ParamMap();
        params.putString("pack", friend);

        return ApiRequest.get(endpoint(), params, fn);
    }
	
	
	public static boolean listPacks(CallbackHelper.ResultCallback fn) {
    	return ApiRequest.getNoParams(endpoint(), fn);
    }
	
	
	private static String endpoint() {
        return HttpHelper.buildUrl("pack.php");
    }
}
