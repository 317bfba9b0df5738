/*
 * Abstract listener for banner view events; each of its four callbacks gets the AdBannerView
 * concerned, and onFailure also gets the exception.
 */
package ad.listener;

import adbanner.AdBannerView;

public abstract class AdBannerListener {


	public abstract void onReceiveAd(AdBannerView adBannerView);

	public abstract void onBackApplication(AdBannerView adBannerView);

	public abstract void onCancel(AdBannerView adBannerView);

	public abstract void onFailure(AdBannerView adBannerView, Exception ex);
 
}
