/*
 * Manages items on "mall.php". Add and update post the same fields, with "price" taken from yen
 * and "images" as the array; update also sends "bid". Delete posts only the action and bid, and
 * fetch sends the caller's map by GET.
 */
package app.net.api;

import app.base.ParamMap;
import app.util.EmptyUtils;

public abstract class MallApi
{
	public static boolean addItem(String title, String desc, int yen, int address, String[] images, CallbackHelper.ResultCallback fn)
	{
		ParamMap params = new ParamMap();
		params.putString("action", "add");
		params.putString("title", title);
		params.putString("desc", desc);
		params.putInt("price", yen);
		params.putInt("address", address);
		params.putValue("images", images);
		
		return ApiRequest.post(endpoint(), params, fn);
	}
	
	
	/**
	 * The caller's map is sent as given; a non-empty one also receives the session keys, because
	 * ApiRequest.get writes into it.
	 */
	public static boolean fetchItems(ParamMap params, CallbackHelper.ResultCallback fn) {
		if (EmptyUtils.isEmptyMap(params)) {
			params = new ParamMap();
		}
		
		return ApiRequest.get(endpoint(), params, fn);
	}

	public static boolean updateItem(long bid, String title, String desc, int yen, int address, String[] images, CallbackHelper.ResultCallback fn)
	{
		ParamMap params = new ParamMap();
		params.putLong("bid", bid);
		params.putString("action", "update");
		params.putString("title", title);
		params.putString("desc", desc);
		params.putInt("price", yen);
		params.putInt("address", address);
		params.putValue("images", images);
		
		return ApiRequest.post(endpoint(), params, fn);
	}
	
	
	public static boolean deleteItem(long bid, CallbackHelper.ResultCallback fn)
	{
		ParamMap params = new ParamMap();
		params.putString("action", "del");
		params.putLong("bid", bid);
		
		return ApiRequest.post(endpoint(), params, fn);
	}
	

	private static String endpoint()
	{
		return HttpHelper.buildUrl("mall.php");
	}
}
