/*
 * A WebView that renders one ad or filler page from the slot config's template and keeps the
 * impression URL to report for it. The owner calls reset() between uses, then fill() or
 * fillEmpty(), reads isLoaded() and getImpressionUrl(), and switches between show() and hide().
 * Taps are polled through getAndInitClickFlag().
 */
package ad.banner;

import ad.common.NetworkUtils;
import ad.listener.AdBannerListener;
import ads.config.AdResponse;
import ads.config.AdSlotConfig;
import adbanner.AdBannerView;
import util.HtmlBuilder;
import util.LayoutParamsFactory;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import java.net.URL;

/**
 * One banner page inside an AdBannerView. fill() shows an ad, fillEmpty() the config's filler
 * (if any); the impression URL is the ad's, or the config's noAdUrl when there is no ad. A tap
 * opens the link outside the app, reports onCancel and sets the click flag.
 */
public class AdBanner extends WebView {

    private final AdBannerView bannerView;
    private final AdBannerListener listener;
    private URL impressionUrl;
    private boolean loaded;
    private boolean clicked;

    public AdBanner(Context context, AdBannerView bannerView, AdBannerListener listener, boolean testMode) {
        super(context);
        this.bannerView = bannerView;
        this.listener = listener;
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // Colour 0 is fully transparent, so whatever lies behind the banner shows through around
        // the page.
        setBackgroundColor(0);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // When no activity can take the URL, returning false lets the WebView load it in
                // place, and the tap is not counted.
                if (!NetworkUtils.canResolveIntent(view.getContext(), intent)) {
                    return false;
                }
                clicked = true;
                // The listener hears onCancel before the activity starts, and returning true keeps
                // the WebView from loading the URL itself.
                AdBanner.this.listener.onCancel(AdBanner.this.bannerView);
                view.getContext().startActivity(intent);
                return true;
            }
        });
        // The banner starts GONE, so nothing shows until the owner calls show().
        hide();
    }

    public void reset() {
        stopLoading();
        // Loading a blank document drops the previous ad page; with the cleared fields, isLoaded()
        // stays false until the next fill.
        loadData("", "text/html", "utf-8");
        impressionUrl = null;
        loaded = false;
    }

    public void fill(AdSlotConfig config, AdResponse response) {
        loadPage(config, response.ad.json);
        impressionUrl = response.ad.impUrl;
        loaded = true;
    }

    public void fillEmpty(AdSlotConfig config) {
        impressionUrl = config.noAdUrl;
        // Without a filler neither the page nor the loaded flag changes, so only the impression
        // URL is replaced.
        if (config.hasFiller) {
            loadPage(config, config.filler);
            loaded = true;
        }
    }

    private void loadPage(AdSlotConfig config, String json) {
        RelativeLayout.LayoutParams params = LayoutParamsFactory.create(getContext(), config.size);
        // The size comes from config.size, and the view is centred in its RelativeLayout parent.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        setLayoutParams(params);
        loadDataWithBaseURL(null, HtmlBuilder.build(config.template, json, true), "text/html", "utf-8", null);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public URL getImpressionUrl() {
        return impressionUrl;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Returns whether the banner was tapped since the last call, and clears the flag.
     */
    public boolean getAndInitClickFlag() {
        boolean wasClicked = clicked;
        clicked = false;
        return wasClicked;
    }
}
