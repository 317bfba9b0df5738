package net.selnedor.app.mall.list;

import app.base.AdLevelSettings;
import app.base.ParamMap;
import app.base.TaskQueuePage;

import app.ads.AdOrderFetcher;
import app.ads.BannerAds;

import adview.BaseAdView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.util.EmptyUtils;
import app.util.ViewInflater;
import app.util.ViewUtils;

public abstract class MallAdCellBase extends MallListBaseView
{
    public MallAdCellBase(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Inflates the ad row and starts filling its "mall_ad" slot. The banner is requested through
     * bindAdRect, not placed here directly.
     */
    protected View getCellAd()
    {
        ViewGroup view = (ViewGroup) ViewInflater.inflateByName("mall_item_ad");

        ViewGroup bannerLayout = (ViewGroup) ViewUtils.findViewByName(view, "mall_ad");
        bindAdRect(bannerLayout);
        return view;
    }

    /**
     * Returns an ad row only when ad level one is on and the result map holds at least 10 entries.
     * Otherwise it returns null, and no ad is inserted.
     */
    protected View getAdCellIfEligible(ParamMap params)
    {
        if (!AdLevelSettings.hasAdLevelOne())
            return null;

        if (EmptyUtils.isEmptyMap(params))
            return null;

        if (params.size() >= 10)
            return getCellAd();

        return null;
    }

    /**
     * The matcher returns true only when a banner was shown for id 1, 3 or 6; any other id gives
     * false. The banner needs the listener's ad context, so with no listener set the matcher gives
     * false. This method always returns true.
     */
    public boolean bindAdRect(ViewGroup layout)
    {
        final ViewGroup adRect = layout;
        // Shows the banner that matches the given ad id
        AdOrderFetcher.fetchAdOrder("bnr_rect", new TaskQueuePage.IdMatcher()
        {
            @Override
            public boolean showBannerOfType(int adId)
            {
                if (MallAdCellBase.this.listener == null)
                    return false;

                if (adId == 1)
                    return BannerAds.showImobileBanner(MallAdCellBase.this.listener.getAdContext(), "YOUR_SITE_ID", "YOUR_PUBLISHER_ID", "YOUR_MEDIA_ID", adRect);

                if (adId == 3)
                    return BannerAds.showZucksBanner(MallAdCellBase.this.listener.getAdContext(), "YOUR_FRAME_ID", adRect);

                if (adId == 6)
                    return BannerAds.showInhouseBanner(MallAdCellBase.this.listener.getAdContext(), "", BaseAdView.AdSizeType.LARGE, adRect);

                return false;
            }
        });
        return true;
    }
}
