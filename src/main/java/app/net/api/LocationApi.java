/*
 * Uses "location.php" in two ways: searchArea sends a west/north/east/south box by GET, and
 * updateLocation posts lat and lng. Both go through ApiRequest, which adds the session keys.
 */
package app.net.api;

import app.base.ParamMap;

public abstract class LocationApi
{
	public static boolean searchArea(double west, double north, double east, double south, CallbackHelper.ResultCallback fn)
	{
		ParamMap params = new ParamMap();
		params.putDouble("west", west);
		params.putDouble("north", north);
		params.putDouble("east", east);
		params.putDouble("south", south);

		return ApiRequest.get(endpoint(), params, fn);
	}

	public static boolean updateLocation(double lat, double lng, CallbackHelper.ResultCallback fn)
	{
		ParamMap params = new ParamMap();
		params.putDouble("lat", lat);
		params.putDouble("lng", lng);

		return ApiRequest.post(endpoint(), params, fn);
	}

	private static String endpoint()
	{
		return HttpHelper.buildUrl("location.php");
	}
}
