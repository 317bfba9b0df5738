/*
 * Places a rectangle ad into "friend_ad_rect" after the superclass has set up the banner. It
 * fetches the ad order for "bnr_rect", and the callback tries to place an ad for the type id it is
 * given and reports whether that worked.
 */
package app.friend;

import android.os.Bundle;
import android.view.ViewGroup;

import app.ads.AdOrderFetcher;
import app.ads.BannerAds;
import app.base.TaskQueuePage;

/**
 * フレンド画面にレクタングル広告を表示する抽象クラス。
 */
public abstract class FriendRectActivity extends FriendBannerActivity
{

	/**
	 * フレンド画面を初期化する
	 * @param savedInstanceState 前回のインスタンス状態のBundle
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        // Final so the anonymous callback can reach the container.
        final ViewGroup banner = (ViewGroup) findViewByName("friend_ad_rect");
        AdOrderFetcher.fetchAdOrder("bnr_rect", new TaskQueuePage.IdMatcher()
        {
            @Override
            public boolean showBannerOfType(int idol)
            {
                // Type 1 and type 3 use the rect ids of their BannerAds helpers. Any other id
                // returns false.
                switch (idol)
                {
                    case 1:
                        return BannerAds.showImobileBanner(FriendRectActivity.this, "IMOBILE_PUBLISHER_ID", "IMOBILE_MEDIA_ID", "IMOBILE_RECT_SPOT_ID", banner);
                    case 3:
                        return BannerAds.showZucksBanner(FriendRectActivity.this, "ZUCKS_RECT_FRAME_ID", banner);
                    default:
                        return false;
                }
            }
        });
	}
}
