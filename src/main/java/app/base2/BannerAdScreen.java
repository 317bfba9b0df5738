package app.base2;

import android.view.ViewGroup;

import app.ads.AdOrderFetcher;
import app.ads.BannerAds;
import app.base.TaskQueuePage;
import adview.BaseAdView;

/**
 * Fills the banner container from the network that the fetched ad order names.
 */
public abstract class BannerAdScreen
extends RemoteConfigActivity
{

	/**
	 * Bind views.
	 */
	@Override
	protected void bindViews()
	{
		super.bindViews();

		// Final so the anonymous matcher can use it.
		final ViewGroup bannerContainer = (ViewGroup)findViewByName("main_ad_banner");

		// showBannerOfType is called with network IDs taken from the fetched order.
		AdOrderFetcher.fetchAdOrder("bnr_banner", new TaskQueuePage.IdMatcher()
		{

			/**
			 * Show the banner for the given ID.
			 *
			 * @param id Queue ID.
			 * @return False if not found.
			 */
			@Override
			public boolean showBannerOfType(int id)
			{
				switch (id) {
					case 1:
						return BannerAds.showImobileBanner(BannerAdScreen.this, "YOUR_IMOBILE_PUBLISHER_ID", "YOUR_IMOBILE_MEDIA_ID", "YOUR_IMOBILE_SPOT_ID", bannerContainer);

					case 3:
						return BannerAds.showZucksBanner(BannerAdScreen.this, "YOUR_ZUCKS_FRAME_ID", bannerContainer);

					case 5:
						return BannerAds.showAdmobBanner(BannerAdScreen.this, "YOUR_ADMOB_BANNER_UNIT_ID", bannerContainer);

					case 6:
						return BannerAds.showInhouseBanner(BannerAdScreen.this, "", BaseAdView.AdSizeType.SMALL, bannerContainer);

					// Unknown IDs return false, so no banner is shown for them.
					default:
						break;
				}

				return false;
			}

		});
	}
}
