/*
 * Shows a banner ad in the node_ad container after the rest of the node page chain has finished
 * setting up. AdOrderFetcher gets the key bnr_banner and a matcher. The matcher maps a type id to
 * one BannerAds call and returns that call's result.
 */
package app.node;

import app.ads.AdOrderFetcher;
import app.ads.BannerAds;
import app.base.TaskQueuePage;

import android.os.Bundle;
import android.view.ViewGroup;

/**
 * 信息分支详情
 *
 */
public abstract class NodeBannerActivity extends NodeRefreshActivity {

    /**
     * 创建页面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Final so the anonymous matcher below can capture it.
        final ViewGroup bannerLayout = (ViewGroup) findViewByName("node_ad");

        /* 显示横幅广告 */
        AdOrderFetcher.fetchAdOrder("bnr_banner", new TaskQueuePage.IdMatcher() {
            @Override
            public boolean showBannerOfType(int id) {
                if (id == 1) {
                    return BannerAds.showImobileBanner(NodeBannerActivity.this,
                            "YOUR_PUBLISHER_ID",
                            "YOUR_MEDIA_ID",
                            "YOUR_SPOT_ID",
                            bannerLayout);
                } else if (id == 3) {
                    return BannerAds.showZucksBanner(NodeBannerActivity.this,
                            "YOUR_FRAME_ID",
                            bannerLayout);
                }
                // Ids other than 1 and 3 show nothing and report false.
                return false;
            }
        });
    }
}
