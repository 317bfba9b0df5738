/*
 * Places a banner from one of four networks into a layout the caller supplies. Each show method
 * returns false without touching anything when the layout is null. Otherwise it tags the layout
 * with the same network code that selectAdNetwork returns, adds or attaches the network's view and
 * starts its load, then returns true without waiting for the result. The Admob path sizes its
 * banner from the screen width through getAdSize.
 */
package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import adbanner.AdBannerView;
import adview.ConfiguredAdView;
import app.util.ContextInitializer;
import app.util.Logger2;
import app.util.ViewUtils;

/**
 * 広告。<br>
 *
 */
public abstract class BannerAds {

    // [methods]

    public static boolean showAdmobBanner(final Activity activity, final String unitId, final ViewGroup layout) {
        if (ViewUtils.isNull(layout)) {
            Logger2.i(BannerAds.class, "admob", "layout is empty.");

            return false;
        }

        // Tag 5 is the Admob code, so later code can tell which network filled this layout.
        layout.setTag(5);

        final Q0.g_2 adRequest = new Q0.g_2.a_2().k();
        final Q0.k_2 _adView = new Q0.i_2(activity);
        _adView.setAdUnitId(unitId);
        layout.addView(_adView);
        _adView.setAdSize(getAdSize(activity));
        _adView.b(adRequest);

        return true;
    }

    protected static Q0.h_2 getAdSize(final Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        if (ContextInitializer.isContextNull(activity)) {
            // Without a context the screen cannot be measured, so a fixed Q0.h_2 constant is used.
            return Q0.h_2.i;
        }
        final Display display = activity.getWindowManager().getDefaultDisplay();
        final DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        final float widthPixels = outMetrics.widthPixels;
        final float density = outMetrics.density;
        // Dividing pixels by density gives the width in density-independent units: 1080 pixels at
        // density 3.0 gives 360.
        final int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return Q0.h_2.a(activity, adWidth);
    }

    /**
     * Tags the layout with 1, the imobile code, then passes the activity, ids and layout to three
     * S3.f_2 calls in a fixed order.
     */
    public static boolean showImobileBanner(final Activity activity, final String media, final String medias, final String spot, final ViewGroup layout) {
        if (ViewUtils.isNull(layout)) {
            Logger2.i(BannerAds.class, "imobile", "layout is empty.");

            return false;
        }

        // [spot view]
        layout.setTag(1);

        S3.f_2.n(activity, media, medias, spot);
        S3.f_2.r(spot);
        S3.f_2.q(activity, spot, layout);

        return true;
    }

    public static boolean showInhouseBanner(final Activity activity, final String inhouse, final int inhouse2, final ViewGroup layout) {
        if (ViewUtils.isNull(layout)) {
            Logger2.i(BannerAds.class, "inhouse", "layout is empty.");

            return false;
        }

        // Tag 6 is the inhouse code; inhouse sets the frame id and inhouse2 sets the ad size.
        layout.setTag(6);

        final ConfiguredAdView _adView = new ConfiguredAdView(activity);
        _adView.setFrameId(inhouse);
        _adView.setAdSize(inhouse2);
        layout.addView(_adView);
        _adView.loadAd();

        return true;
    }

    public static boolean showZucksBanner(final Activity activity, final String media, final ViewGroup layout) {
        if (ViewUtils.isNull(layout)) {
            Logger2.i(BannerAds.class, "zucks", "layout is empty.");

            return false;
        }

        // Tag 3 is the zucks code.
        layout.setTag(3);

        final AdBannerView _adView = new AdBannerView(activity, media);
        layout.addView(_adView);
        _adView.load();

        return true;
    }

}
