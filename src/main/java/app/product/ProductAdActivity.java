/*
 * Adds a banner ad to the product detail screen. Once the detail screen is built, it asks the
 * ad-order fetcher for the "bnr_banner" order and shows the matched banner in the "product_ad"
 * container.
 */
package app.product;

import android.os.Bundle;
import android.view.ViewGroup;

import app.ads.AdOrderFetcher;
import app.ads.BannerAds;
import app.base.TaskQueuePage.IdMatcher;

abstract public class ProductAdActivity extends ProductDetailActivity
{		
	@Override
	protected void onCreate (Bundle state)
	{
		final ViewGroup adContainer;
		
	// Invoke superclass method
		super.onCreate(state);		
		
	// Get the ad container
		adContainer = (ViewGroup)findViewByName("product_ad");
		
	// Fetch ad order
		AdOrderFetcher.fetchAdOrder("bnr_banner",new IdMatcher () {
			@Override
			public boolean showBannerOfType (int bid)
			{
				boolean success = false;
				
				// Id 1 goes to showImobileBanner and id 3 to showZucksBanner. Any other id leaves
				// success false, and that is returned to the fetcher.
				if(bid==1)
					success = BannerAds.showImobileBanner(ProductAdActivity.this,"PARTNER_ID","MEDIA_ID","SPOT_ID",adContainer);
				else
				if(bid==3)
					success = BannerAds.showZucksBanner(ProductAdActivity.this,"FRAME_ID",adContainer);
				
			// Success
				return success;
			}
		});
		
	// Done
		return;
	}
}
