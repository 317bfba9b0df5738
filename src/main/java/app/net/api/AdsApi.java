/*
 * Builds a signed URL for fetching an ad rather than sending a request; the caller performs the
 * fetch itself.
 */
package app.net.api;

import app.ads.AdInfo;
import app.base.ParamMap;

/**
 * 广告
 */
public abstract class AdsApi {
	
	/**
	 * Sends the screen width as adSize, plus the advertising id and limit-tracking flag read from
	 * AdInfo at call time.
	 */
	public static String buildAdUrl(int screenWidth, String spotId){
		ParamMap param = new ParamMap();
		param.putInt("adSize", screenWidth);
		param.putString("spotId", spotId);
		param.putString("idfa", AdInfo.getIdfa());
		param.putBoolean("limit", AdInfo.isLimitAdTracking());
		return HttpHelper.buildSignedUrl(adsUrl(), param);
	}

	private static String adsUrl(){
		return HttpHelper.buildUrl("ads.php");
	}
	
}
