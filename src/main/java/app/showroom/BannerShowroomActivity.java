/*
 * Once the refresh setup is done, finds the showroom_ad container and asks AdOrderFetcher for the
 * bnr_banner order, answering each id through the matcher.
 */
package app.showroom;

import android.os.Bundle;
import android.view.ViewGroup;

import app.ads.AdOrderFetcher;
import app.ads.BannerAds;
import app.base.TaskQueuePage;

public abstract class BannerShowroomActivity extends RefreshShowroomActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ViewGroup viewById = (ViewGroup) findViewByName("showroom_ad");
        AdOrderFetcher.fetchAdOrder("bnr_banner", new TaskQueuePage.IdMatcher() {
            @Override
            public boolean showBannerOfType(int id) {
                // Id 1 and id 3 each show a banner in showroom_ad through BannerAds and return
                // that call's result; any other id, e.g. 2, returns false.
                if (id == 1) {
                    return BannerAds.showImobileBanner(BannerShowroomActivity.this, "YOUR_PUBLISHER_ID", "YOUR_MEDIA_ID", "YOUR_SPOT_ID", viewById);
                } else if (id != 3) {
                    return false;
                } else {
                    return BannerAds.showZucksBanner(BannerShowroomActivity.this, "YOUR_FRAME_ID", viewById);
                }
            }
        });
    }
}
