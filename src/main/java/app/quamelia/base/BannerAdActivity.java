/*
 * Fills the view named mall_ad with a banner after setup. fetchAdOrder is given the bnr_banner key
 * and a matcher that, for one network id, tries to show that network's banner in the container and
 * returns whether it did.
 */
package app.quamelia.base;

import android.os.Bundle;
import android.view.ViewGroup;

import app.ads.AdOrderFetcher;
import app.ads.BannerAds;
import app.base.TaskQueuePage;

public abstract class BannerAdActivity extends ConfigLoadActivity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      final ViewGroup adContainer = (ViewGroup)this.findViewByName("mall_ad");
      AdOrderFetcher.fetchAdOrder("bnr_banner", new TaskQueuePage.IdMatcher() {
         @Override
         public boolean showBannerOfType(int networkId) {
            boolean shown;
            // Only ids 1 and 3 have a BannerAds call, each given this activity and the container.
            // Any other id, e.g. 2, returns false and shows nothing.
            if (networkId != 1) {
               if (networkId == 3) {
                  shown = BannerAds.showZucksBanner(BannerAdActivity.this, "YOUR_ZUCKS_FRAME_ID", adContainer);
               } else {
                  shown = false;
               }
            } else {
               shown = BannerAds.showImobileBanner(BannerAdActivity.this, "YOUR_PUBLISHER_ID", "YOUR_MEDIA_ID", "YOUR_SPOT_ID", adContainer);
            }

            return shown;
         }
      });
   }
}
