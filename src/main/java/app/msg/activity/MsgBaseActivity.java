/*
 * Outermost layer of the message screen: after the whole inherited onCreate chain has built the
 * screen, it fetches the bnr_banner ad order and fills the msg_ad container with the banner type
 * that the order selects.
 */
package app.msg.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import app.ads.AdOrderFetcher;
import app.ads.BannerAds;
import app.base.TaskQueuePage;

public abstract class MsgBaseActivity extends MsgResumeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ViewGroup adContainer = (ViewGroup) findViewByName("msg_ad");
        AdOrderFetcher.fetchAdOrder("bnr_banner", new TaskQueuePage.IdMatcher() {
            @Override
            public boolean showBannerOfType(int id) {
                // Ids 1 and 3 each go to a different BannerAds helper; any other id returns false
                // without touching the container.
                if (id == 1) {
                    return BannerAds.showImobileBanner(MsgBaseActivity.this, "PUBLISHER_ID", "MEDIA_ID", "SPOT_ID", adContainer);
                }
                if (id == 3) {
                    return BannerAds.showZucksBanner(MsgBaseActivity.this, "FRAME_ID", adContainer);
                }
                return false;
            }
        });
    }
}
