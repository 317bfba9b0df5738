/*
 * Reads a product by bid and changes its status through product.php; the two status setters post
 * the same update action and differ only in the status number sent.
 */
package app.net.api;

import app.base.ParamMap;
import app.net.api.CallbackHelper.ResultCallback;

public abstract class ProductApi {
	
	//商品詳情
	public static boolean fetchProduct(long bid, final ResultCallback callback){
		ParamMap params = new ParamMap();
		// When bid is -1 the bid parameter is omitted from the GET.
		if(bid != -1L){
			params.putLong("bid", bid);
		}
		return ApiRequest.get(productUrl(), params, callback);
	}
	
	//有効にする
	public static boolean setStatusActive(long bid, final ResultCallback callback){
		ParamMap params = new ParamMap();
		// bid is sent unconditionally here, so -1 gets no special handling as it does in
		// fetchProduct.
		params.putLong("bid", bid);
		params.putString("action", "update");
		params.putInt("status", 4);
		return ApiRequest.post(productUrl(), params, callback);
	}
	
	//無効にする
	public static boolean setStatusInactive(long bid, final ResultCallback callback){
		ParamMap params = new ParamMap();
		params.putLong("bid", bid);
		params.putString("action", "update");
		params.putInt("status", 3);
		return ApiRequest.post(productUrl(), params, callback);
	}
	
	private static String productUrl(){
		return HttpHelper.buildUrl("product.php");
	}
	
}
