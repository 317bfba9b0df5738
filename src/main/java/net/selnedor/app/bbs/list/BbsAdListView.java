/*
 * Adds banner ads to the BBS list. Ad cells are built only when the ad level allows, and a banner
 * provider is chosen from the type that the ad-order fetch reports.
 */
package net.selnedor.app.bbs.list;

import app.base.AdLevelSettings;
import app.base.TaskQueuePage;
import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdOrderFetcher;
import app.ads.BannerAds;

import adview.BaseAdView;

import app.util.EmptyUtils;
import app.util.ViewInflater;
import app.util.ViewUtils;

public abstract class BbsAdListView extends BbsClickableListView {
	public BbsAdListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected View adViewFor(ParamMap p) {
		// Ad level check
		if(!AdLevelSettings.hasAdLevelOne()) return null;

		// An empty map, or one with fewer than 10 entries, gets no ad; null means no ad view for
		// this item.
		if(EmptyUtils.isEmptyMap(p)) return null;
		if(p.size() < 10) return null;

		View adView = getCellAd();

		return adView;
	}

	/**
	 * Returns the whole inflated "bbs_item_ad" layout, not the inner "bbs_ad" group that receives
	 * the banner.
	 */
	protected View getCellAd() {
		final ViewGroup parent = (ViewGroup) ViewInflater.inflateByName("bbs_item_ad");
		final ViewGroup adView = (ViewGroup) ViewUtils.findViewByName(parent, "bbs_ad");
		bindBannerAd(adView);
		return parent;
	}

	public boolean bindBannerAd(final ViewGroup container) {
		AdOrderFetcher.fetchAdOrder("bnr_rect", new TaskQueuePage.IdMatcher() {
			@Override
			public boolean showBannerOfType(int type) {
				if(bbsListener == null) return false;
				if(type == 1) {
					return BannerAds.showImobileBanner(bbsListener.getBbsAdContext(), "YOUR_PUBLISHER_ID", "YOUR_MEDIA_ID", "YOUR_SPOT_ID", container);
				} else if(type == 3) {
					return BannerAds.showZucksBanner(bbsListener.getBbsAdContext(), "YOUR_ZUCKS_FRAME_ID", container);
				} else if(type == 6) {
					return BannerAds.showInhouseBanner(bbsListener.getBbsAdContext(), "", BaseAdView.AdSizeType.LARGE, container);
				}
				return false;
			}
		});
		// Always returns true, whether or not a banner was shown.
		return true;
	}
}
