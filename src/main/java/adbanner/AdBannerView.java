/*
 * Shows a banner ad inside a RelativeLayout and drives its load, display, refresh and pause cycle.
 * load() checks the frame id and the network, then asks AdvertisingIdProvider for an id. Its
 * callback builds an AdBannerLoader and two AdBanner children, sets the state to LOAD and starts
 * loading. Loader results come back through BannerListenerAdapter to showBanner, or to
 * showLoadedBanner when the network type is ADMOB or MOPUB. With refresh enabled, the first result
 * fills currentBanner, later results fill nextBanner, and a Handler-posted task swaps the two and
 * loads again. Visibility changes move the ViewState between LOAD/VIEW and BACKGROUND, and errors
 * reach the listener's onFailure.
 */
package adbanner;

import ad.banner.AdBanner;
import ad.banner.AdBannerLoader;
import ad.common.AdvertisingIdProvider;
import ad.common.NetworkUtils;
import ad.exception.AdIllegalStateException;
import ad.exception.AdLoadException;
import ad.exception.DisplaySizeTooSmallException;
import ad.exception.FrameIdNotFoundException;
import ad.exception.NetworkNotFoundException;
import ad.exception.ParentNotFoundException;
import ad.listener.AdBannerListener;
import ad.log.Logger2;
import ads.config.AdResponse;
import ads.config.AdResult;
import ads.config.AdSize;
import ad.network.AdType;
import analytics.url.FrameUrlBuilder;
import analytics.url.RequestUrlBuilder;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;

public class AdBannerView extends RelativeLayout {

    private static final Logger2 LOG = new Logger2(AdBannerView.class);
    private static final AdBannerListener NOOP_LISTENER = new NoOpListener();

    /**
     * Feeds both the frame URL and the request URL; if it is null or empty, validate() fails and
     * nothing is loaded.
     */
    private final String frameId;
    /**
     * Holds only the pending refresh tasks, so onPause can cancel all of them at once with
     * removeCallbacksAndMessages(null).
     */
    private final Handler handler;

    /**
     * Set to INIT only in the constructor, so load() can get past its guard only until a load has
     * actually started.
     */
    private ViewState state;
    private AdBannerListener listener;
    private AdvertisingIdProvider adRequester;
    /**
     * Starts as AdResult.getEmpty() and is replaced in LoadCallback before createLoader reads it
     * into the request URL.
     */
    private AdResult advertisingId;
    private boolean testMode = false;
    /**
     * True from the id request until its callback. During that window the state is still INIT, so
     * this flag is what blocks a second load().
     */
    private boolean advertisingIdPending = false;

    /**
     * The banner currently on screen; nextBanner is filled while it shows, and swapBanners
     * exchanges the two on refresh.
     */
    private AdBanner currentBanner;
    private AdBanner nextBanner;
    private AdBannerLoader loader;

    // Ad Client parameters
    private AdType networkType = AdType.OTHER;
    private String keywords = "";
    private String extras = "";

    /**
     * Stays 0x0 until the first bindBanner, so getWidthInDp and getHeightInDp return 0 before any
     * ad arrives.
     */
    private AdSize adSize = new AdSize(0, 0);

    public AdBannerView(Context context, String frameId) {
        this(context, frameId, null);
    }

    public AdBannerView(Context context, String frameId, AdBannerListener listener) {
        this(context, frameId, listener, false);
    }

    public AdBannerView(Context context, String frameId, AdBannerListener listener, boolean testMode) {
        super(context);
        this.frameId = frameId;
        this.handler = new Handler();
        this.state = ViewState.INIT;
        // A null listener is replaced by a no-op one, so later callbacks never need a null check.
        this.listener = listener == null ? NOOP_LISTENER : listener;
        this.setAdvertisingId(AdResult.getEmpty());
        this.adRequester = new AdvertisingIdProvider();

        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(params);

        this.testMode = testMode;

        LOG.debug("SDK version=" + NetworkUtils.getSdkVersion() + ", frame id=" + this.frameId);
    }

    private void setAdvertisingId(AdResult advertisingId) {
        this.advertisingId = advertisingId;
    }

    // region Lifecycle

    private void onPause() {
        // 対象となるビューの表示/非表示が切り替わった際に呼び出される
        LOG.debug("pause()");

        // Only LOAD and VIEW move to BACKGROUND, so hiding the view before load() leaves it in
        // INIT. Clearing the handler cancels a scheduled refresh.
        if (state == ViewState.LOAD || state == ViewState.VIEW) {
            state = ViewState.BACKGROUND;
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void onResume() {
        LOG.debug("resume()");

        // Resumes into LOAD rather than VIEW, so the next result is handled as a first banner and
        // refills currentBanner.
        if (state == ViewState.BACKGROUND) {
            state = ViewState.LOAD;
            loader.resume(false);
        }
    }

    // endregion

    private void loadBanner() {
        try {
            createLoader();
            createBannerViews();
            // The state must be LOAD before startLoad, because showBanner ignores results in any
            // state other than LOAD or VIEW.
            state = ViewState.LOAD;
            loader.startLoad();
        } catch (final UnsupportedEncodingException | MalformedURLException e) {
            LOG.error("AdBannerListener#onFailure(AdBanner banner, Exception e)", e);
            listener.onFailure(this, new AdLoadException(e));
        }
    }

    /**
     * In LOAD the result fills and shows currentBanner, and loading starts again at once when
     * refresh is enabled. In VIEW it fills nextBanner and schedules the swap. Example: with
     * intervalMillis 30000, the second result fills nextBanner, and 30 s later the refresh task
     * swaps the banners and starts the third load.
     */
    private void showBanner(AdBannerLoader.Result result) {
        try {
            if (canDisplay(result)) {
                switch (state) {
                    case LOAD:
                        state = ViewState.VIEW;
                        currentBanner.reset();
                        bindBanner(currentBanner, result);

                        if (currentBanner.isLoaded()) {
                            currentBanner.show();
                        } else {
                            currentBanner.hide();
                        }

                        // The impression is sent whether the banner was shown or hidden.
                        loader.sendImpression(currentBanner.getImpressionUrl());

                        // Load the next banner if refreshing is enabled
                        if (result.getAdData().refresh.enabled) {
                            loader.startLoad();
                        }
                        break;

                    case VIEW:
                        nextBanner.reset();

                        bindBanner(nextBanner, result);

                        // Schedule refreshing if needed
                        if (result.getAdData().refresh.enabled) {
                            scheduleRefresh(result.getAdData().refresh.intervalMillis);
                        }
                        break;
                }
            }
        } catch (RuntimeException e) {
            LOG.debug("AdBannerListener#onFailure(AdBanner banner, AdIllegalStateException e)");
            listener.onFailure(this, new AdIllegalStateException(e));
        }
    }

    /**
     * Displays only the first result, in LOAD. Results arriving in VIEW are ignored, and no
     * refresh is scheduled. An empty response hides the banner and sends the noAdUrl as the
     * impression.
     */
    private void showLoadedBanner(AdBannerLoader.Result result) {
        if (canDisplay(result)) {
            switch (state) {
                case LOAD:
                    state = ViewState.VIEW;
                    currentBanner.reset();

                    if (AdResponse.isEmpty(result.getResponse())) {
                        currentBanner.hide();
                        loader.sendImpression(result.getAdData().noAdUrl);
                    } else {
                        bindBanner(currentBanner, result);
                        currentBanner.show();
                        loader.sendImpression(currentBanner.getImpressionUrl());
                    }
                    break;

                case VIEW:
                    break;
            }
        }
    }

    /**
     * Afterwards currentBanner is the one now visible, and the old one is reset and reused by the
     * next VIEW result.
     */
    private void swapBanners() {
        AdBanner banner = currentBanner;
        currentBanner = nextBanner;
        nextBanner = banner;
    }

    /**
     * Must run before swapBanners, since it hides the old currentBanner and reveals the old
     * nextBanner by their roles before the swap.
     */
    private void refreshBanner() {
        LOG.debug("This banner has been refreshed.");

        // Hide current banner
        currentBanner.hide();

        // Apply next banner if loaded.
        // Otherwise, hide it temporarily.
        if (nextBanner.isLoaded()) {
            nextBanner.show();
        } else {
            nextBanner.hide();
        }
        loader.sendImpression(nextBanner.getImpressionUrl());

        // Swap current banner
        swapBanners();
    }

    public int getWidthInDp() {
        return adSize.width;
    }

    public int getHeightInDp() {
        return adSize.height;
    }

    /**
     * The request URL captures the advertising id, the test mode and the ad params at this moment;
     * later changes need a new loader.
     */
    private void createLoader() throws UnsupportedEncodingException, MalformedURLException {
        URL frameUrl = FrameUrlBuilder.frameUrl(frameId);
        URL requestUrl = RequestUrlBuilder.buildFromContext(getContext(), frameId,
                advertisingId, testMode, networkType, keywords, extras);
        loader = new AdBannerLoader(frameUrl, requestUrl, new BannerListenerAdapter(this, listener));
    }

    /**
     * Clears earlier children so repeated loads don't stack banners. nextBanner is added last, so
     * RelativeLayout draws it above currentBanner.
     */
    private void createBannerViews() {
        removeAllViews();

        currentBanner = new AdBanner(getContext(), this, listener, testMode);
        addView(currentBanner);

        nextBanner = new AdBanner(getContext(), this, listener, testMode);
        addView(nextBanner);
    }

    /**
     * Converts the ad size from dp to pixels by density. Example: a 320x50 dp ad at density 2.0
     * needs 640x100 px, so a display 600 px wide is too small.
     */
    private boolean isDisplayTooSmall(Context context, AdBannerLoader.Result result) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        float density = context.getResources().getDisplayMetrics().density;
        boolean result2 = display.getWidth() < result.getAdData().size.width * density
                || display.getHeight() < result.getAdData().size.height * density;
        return result2;
    }

    /**
     * ADMOB and MOPUB types skip the parent check. Every other type must already be attached to a
     * parent before the size check runs.
     */
    private boolean canDisplay(AdBannerLoader.Result result) {
        if (isAdMob() || getParent() != null) {
            if (isDisplayTooSmall(getContext(), result)) {
                LOG.debug("AdBannerListener#onFailure(AdBanner banner, DisplaySizeTooSmallException e)");
                listener.onFailure(this, new DisplaySizeTooSmallException());
                return false;
            }
            return true;
        } else {
            LOG.debug("AdBannerListener#onFailure(AdBanner banner, ParentNotFoundException e)");
            listener.onFailure(this, new ParentNotFoundException());
            return false;
        }
    }

    /**
     * adSize is updated even for empty responses, and onReceiveAd fires only when the response has
     * content.
     */
    private void bindBanner(AdBanner banner, AdBannerLoader.Result result) {
        // Fill the banner, or only its empty state when the response is empty
        adSize = result.getAdData().size;
        if (!AdResponse.isEmpty(result.getResponse())) {
            banner.fill(result.getAdData(), result.getResponse());
            LOG.debug("AdBannerListener#onReceiveAd(AdBanner banner)");
            listener.onReceiveAd(this);
        } else {
            banner.fillEmpty(result.getAdData());
        }
    }

    /**
     * handleBackground must run first because it needs the BACKGROUND state that onResume
     * replaces. ADMOB and MOPUB jump straight to VIEW without touching the loader.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        switch (visibility) {
            case View.VISIBLE:
                handleBackground();

                if (isAdMob()) {
                    state = ViewState.VIEW;
                } else {
                    onResume();
                }
                break;

            case View.INVISIBLE:
            case View.GONE:
                onPause();
                break;
        }
    }

    private boolean isAdMob() {
        return networkType == AdType.ADMOB || networkType == AdType.MOPUB;
    }

    public void load() {
        // バンナーの読み込みが行われる時に呼び出される
        LOG.debug("load()");

        // A failed validate() leaves both the state and the flag unchanged, so a later load() can
        // try again.
        if (state != ViewState.INIT || advertisingIdPending) {
            LOG.debug("This banner is already loading.");
            return;
        }

        if (validate()) {
            advertisingIdPending = true;
            adRequester.requestAdvertisingId(getContext(), new LoadCallback(this));
        }
    }

    private boolean validate() {
        if (TextUtils.isEmpty(frameId)) {
            LOG.debug("AdBannerListener#onFailure(AdBanner banner, FrameIdNotFoundException e)");
            listener.onFailure(this, new FrameIdNotFoundException());
            return false;
        } else if (!NetworkUtils.isNetworkAvailable(getContext())) {
            LOG.debug("AdBannerListener#onFailure(AdBanner banner, NetworkNotFoundException e)");
            listener.onFailure(this, new NetworkNotFoundException());
            return false;
        } else {
            return true;
        }
    }

    /**
     * Fires only on return from BACKGROUND, and only when the current banner's click-flag call
     * returns true.
     */
    private void handleBackground() {
        // Call AdBannerListener#onBackApplication if clicked this banner.
        if (state == ViewState.BACKGROUND && currentBanner.getAndInitClickFlag()) {
            LOG.debug("AdBannerListener#onBackApplication(AdBanner banner)");
            listener.onBackApplication(this);
        }
    }

    /**
     * The state is rechecked when the task runs. refreshBanner comes before startLoad, so the next
     * result arrives in VIEW and fills the freshly reused nextBanner.
     */
    private void scheduleRefresh(long delay) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (state == ViewState.VIEW) {
                    refreshBanner();
                    loader.startLoad();
                }
            }
        };
        handler.postDelayed(runnable, delay);
    }

    /**
     * Window visibility changes can also call onResume and onPause; the state checks inside them
     * make the repeated calls no-ops.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        switch (visibility) {
            case View.VISIBLE:
                onResume();
                break;

            case View.INVISIBLE:
            case View.GONE:
                onPause();
                break;
        }
    }

    private enum ViewState {
        INIT,
        LOAD,
        VIEW,
        BACKGROUND,
        DESTROY
    }

    /**
     * Routes loader callbacks back into the owning view, choosing the display path by network
     * type.
     */
    private class BannerListenerAdapter implements AdBannerLoader.Callback {
        private final AdBannerView banner;
        private final AdBannerListener listener;

        public BannerListenerAdapter(AdBannerView banner, AdBannerListener listener) {
            this.banner = banner;
            this.listener = listener;
        }

        @Override
        public void onLoaded(AdBannerLoader.Result result) {
            if (banner.isAdMob()) {
                banner.showLoadedBanner(result);
            } else {
                banner.showBanner(result);
            }
        }

        /**
         * The failure is reported, yet the result is still passed on for display.
         */
        @Override
        public void onLoadedWithError(AdBannerLoader.Result result, Exception e) {
            LOG.error("AdBannerListener#onFailure(AdBanner banner, Exception e)", e);
            listener.onFailure(banner, new AdLoadException(e));

            if (banner.isAdMob()) {
                banner.showLoadedBanner(result);
            } else {
                banner.showBanner(result);
            }
        }

        /**
         * Nothing is displayed and the state stays as it was, so no refresh follows.
         */
        @Override
        public void onLoadFailure(Exception e) {
            LOG.error("AdBannerListener#onFailure(AdBanner banner, Exception e)", e);
            listener.onFailure(banner, new AdLoadException(e));
        }
    }

    private class LoadCallback implements AdvertisingIdProvider.AdvertisingIdCallback {
        private final AdBannerView banner;

        public LoadCallback(AdBannerView banner) {
            this.banner = banner;
        }

        /**
         * The pending flag is cleared before loadBanner, so a load() during loadBanner is stopped
         * only by the state guard.
         */
        @Override
        public void onAdvertisingId(AdResult advertisingId) {
            banner.setAdvertisingId(advertisingId);
            banner.advertisingIdPending = false;
            banner.loadBanner();
        }
    }

    /**
     * Stands in for a missing listener so every callback site can call it without a null check.
     */
    private static class NoOpListener extends AdBannerListener {
        @Override
        public void onBackApplication(AdBannerView banner) {
        }

        @Override
        public void onFailure(AdBannerView banner, Exception e) {
        }

        @Override
        public void onReceiveAd(AdBannerView banner) {
        }

        @Override
        public void onCancel(AdBannerView banner) {
        }
    }

}
