/*
 * Declares four task callbacks, each handed the AdBannerView; the failure callback also receives
 * the exception.
 */
package callback;

import adbanner.AdBannerView;

public abstract class TaskListener {


	public abstract void onSuccess(AdBannerView adBannerView);

	public abstract void onStart(AdBannerView adBannerView);

	public abstract void onCancel(AdBannerView adBannerView);

	public abstract void onFailure2(AdBannerView adBannerView, Exception ex);
 
}
