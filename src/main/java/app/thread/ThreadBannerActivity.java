/*
 * Adds a banner ad to the "thread_ad" container after the parent screens are built; AdOrderFetcher
 * supplies type ids and the matcher maps each id it is given to a provider.
 */
package app.thread;

import app.ads.AdOrderFetcher;
import app.ads.BannerAds;
import app.base.TaskQueuePage;

import android.os.Bundle;
import android.view.ViewGroup;

public abstract class ThreadBannerActivity extends ThreadResumeActivity {

    // Activity 生成時
    @Override protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 広告バナーを設置
        final ViewGroup adContainer = (ViewGroup)findViewByName("thread_ad");
        AdOrderFetcher.fetchAdOrder("bnr_banner", new TaskQueuePage.IdMatcher() {
            @Override public boolean showBannerOfType(int id) {
                if (id == 1) {
                    return BannerAds.showImobileBanner(ThreadBannerActivity.this, "YOUR_PUBLISHER_ID", "YOUR_MEDIA_ID", "YOUR_SPOT_ID", adContainer);
                }
                if (id == 3) {
                    return BannerAds.showZucksBanner(ThreadBannerActivity.this, "YOUR_FRAME_ID", adContainer);
                }
                // Any id other than 1 or 3 returns false, meaning no banner was shown for that id.
                return false;
            }
        });
    }
}
