/*
 * Places a banner in the timeline's "timeline_ad" container once the inherited setup has built the
 * layout, trying ad ids from the fetched "bnr_banner" order through a matcher callback.
 */
package app.timeline;

import app.ads.AdOrderFetcher;
import app.ads.BannerAds;
import app.base.TaskQueuePage;

import android.os.Bundle;
import android.view.ViewGroup;

public abstract class TimelineAdActivity extends TimelineRefreshActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ViewGroup adContainer = (ViewGroup) this.findViewByName("timeline_ad");
		// shows the banner of the first ad network in the fetched order that succeeds
		AdOrderFetcher.fetchAdOrder("bnr_banner", new TaskQueuePage.IdMatcher() {
			@Override
			public boolean showBannerOfType(int id) {
				if(id == 1) {
					return BannerAds.showImobileBanner(TimelineAdActivity.this, 
							"YOUR_PUBLISHER_ID", 
							"YOUR_MEDIA_ID", 
							"YOUR_SPOT_ID", 
							adContainer);
				}
				if(id == 3) {
					return BannerAds.showZucksBanner(TimelineAdActivity.this, "YOUR_FRAME_ID", adContainer);
				}
				// Ids other than 1 and 3 have no banner here and report false, just as a show call
				// that returns false does.
				return false;
			}
			
		});
	}

}
