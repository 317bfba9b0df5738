/*
 * Fetches brand data with a parameterless GET to brand.php and hands the result to the callback.
 */
package app.net.api;

import app.net.api.CallbackHelper.ResultCallback;

public abstract class BrandApi {
	
	public static boolean fetchBrand(final ResultCallback callback){
		return ApiRequest.getNoParams(brandUrl(), callback);
	}
	
	protected static String brandUrl(){
		return HttpHelper.buildUrl("brand.php");
	}
}
