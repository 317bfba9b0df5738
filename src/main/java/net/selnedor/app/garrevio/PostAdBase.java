/*
 * Adds a banner to the post screen. After the base onCreate, it asks AdOrderFetcher for the
 * "bnr_banner" order and hands it a matcher. For each type id the fetcher passes, the matcher
 * tries to show that network's banner in the "post_ad" container and reports whether it did.
 */
package net.selnedor.app.garrevio;

import android.os.Bundle;
import android.view.ViewGroup;

import app.ads.AdOrderFetcher;
import app.ads.BannerAds;
import app.base.TaskQueuePage;

/**
 * ユーザーの掲示板用の広告バナーをサポートする抽象クラスです
 */
public abstract class PostAdBase extends PostMainBase {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super must run first, so that PostViewBase has inflated the layout that findViewByName
        // searches for "post_ad".
        super.onCreate(savedInstanceState);
        final ViewGroup banner = (ViewGroup)findViewByName("post_ad");
        final int BANNER_IMOBILE = 1;
        final int BANNER_ZUCKS = 3;
        TaskQueuePage.IdMatcher matcher = new TaskQueuePage.IdMatcher() {
            @Override @SuppressWarnings("synthetic-access")
            public boolean showBannerOfType(int id) {
                // Any id other than 1 or 3 leaves ok false. Otherwise the result is whatever the
                // show call returns, and it goes back to the fetcher.
                boolean ok = false;
                switch(id) {
                    case BANNER_IMOBILE:
                        ok = BannerAds.showImobileBanner(PostAdBase.this, "IMOBILE_PUBLISHER_ID",
                            "IMOBILE_MEDIA_ID", "IMOBILE_BANNER_SPOT_ID", banner
                        );
                        break;
                    case BANNER_ZUCKS:
                        ok = BannerAds.showZucksBanner(
                            PostAdBase.this, "BANNER_FRAME_ID", banner
                        );
                        break;
                }
                return ok;
            }
        };
        // 広告バナーの取得処理を開始します
        AdOrderFetcher.fetchAdOrder("bnr_banner", matcher);
    }
}
