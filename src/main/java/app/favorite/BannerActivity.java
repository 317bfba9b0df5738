/*
 * Completes the favourites screen chain by adding a banner. The parent steps (layout, back button,
 * read clearing, list and pull-to-refresh) run first, so the view fav_ad already exists. It is
 * then filled through an ad-order request keyed by bnr_banner.
 */
package app.favorite;

import app.ads.AdOrderFetcher;
import app.ads.BannerAds;
import app.base.TaskQueuePage;

import android.os.Bundle;
import android.view.ViewGroup;

abstract public class BannerActivity extends FavRefreshActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ViewGroup adContainer = (ViewGroup)findViewByName("fav_ad");
		AdOrderFetcher.fetchAdOrder("bnr_banner", new TaskQueuePage.IdMatcher() {
            @Override
            public boolean showBannerOfType(int trigger) {
                // Trigger 1 goes to showImobileBanner and trigger 3 to showZucksBanner, both into
                // fav_ad. Any other value returns false, meaning no banner was shown.
                if(trigger == 1)
                {
                    return BannerAds.showImobileBanner(BannerActivity.this, "YOUR_PUBLISHER_ID", "YOUR_MEDIA_ID", "YOUR_SPOT_ID", adContainer);
                }
                else if(trigger == 3)
                {
                    return BannerAds.showZucksBanner(BannerActivity.this, "YOUR_ZUCKS_FRAME_ID", adContainer);
                }
                else
                    return false;
            }
        });
    }

}
