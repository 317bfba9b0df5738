/*
 * Fills the "friend_ad_banner" container with a banner ad once the screen is created. It fetches
 * the ad order for "bnr_banner", and the matcher callback tries to place a banner for the type id
 * it receives and reports whether that worked.
 */
package app.friend;

import android.os.Bundle;
import android.view.ViewGroup;

import app.ads.AdOrderFetcher;
import app.ads.BannerAds;
import app.base.TaskQueuePage;

/**
 * フレンド画面にバナー広告を表示する抽象クラス。
 */
public abstract class FriendBannerActivity extends FriendReportActivity
{

	/**
	 * フレンド画面を初期化する
	 * @param savedInstanceState 前回のインスタンス状態のBundle
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        // Looked up once and captured as final so the anonymous callback can fill it later.
        final ViewGroup banner = (ViewGroup) findViewByName("friend_ad_banner");
        AdOrderFetcher.fetchAdOrder("bnr_banner", new TaskQueuePage.IdMatcher()
        {
            @Override
            public boolean showBannerOfType(int idol)
            {
                // Type 1 and type 3 each go to their own BannerAds helper with the banner ids. Any
                // other id returns false and this callback places nothing for it.
                switch (idol)
                {
                    case 1:
                        return BannerAds.showImobileBanner(FriendBannerActivity.this, "IMOBILE_PUBLISHER_ID", "IMOBILE_MEDIA_ID", "IMOBILE_BANNER_SPOT_ID", banner);
                    case 3:
                        return BannerAds.showZucksBanner(FriendBannerActivity.this, "ZUCKS_BANNER_FRAME_ID", banner);
                    default:
                        return false;
                }
            }
        });
	}
}
