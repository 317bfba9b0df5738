/*
 * Wraps an InterstitialAdView so an interstitial can be loaded again after use. A null or empty
 * frame id is stored as an empty string, and a null listener becomes a no-op one. load() refuses
 * while an ad is showing. Otherwise it loads the existing delegate while that is still in its
 * initial state, or else releases it and loads a new one built from the same frame id, listener
 * and ad params.
 */
package adbanner;

import ad.common.NetworkUtils;
import ad.exception.AdIllegalStateException;
import ad.interstitial.InterstitialAdView;
import ad.log.Logger2;
import ad.network.AdType;
import callback.StateListener;

import android.content.Context;
import android.text.TextUtils;

public class InterstitialAd {

    private static final Logger2 LOG = new Logger2(InterstitialAd.class);
    private static final NoOpInterstitialListener NOOP_LISTENER = new NoOpInterstitialListener();

    private final Context context;
    private final String frameId;
    private final StateListener listener;

    private InterstitialAdView adDelegate;

    private AdType adType = AdType.OTHER;
    private String keyword = "";
    private String extras = "";

    public InterstitialAd(Context context, String frameId, StateListener listener) {
        this.context = context;
        this.frameId = TextUtils.isEmpty(frameId) ? "" : frameId;
        this.listener = listener != null ? listener : NOOP_LISTENER;
        this.adDelegate = new InterstitialAdView(context, this.frameId, this.listener);

        LOG.debug("SDK version=" + NetworkUtils.getSdkVersion() + ", frame id=" + this.frameId);
    }

    public void load() {
        LOG.debug("load()");

        // Loading while the ad is on screen is reported through onCrash, and the delegate is left
        // untouched.
        if (adDelegate.isShowing()) {
            LOG.debug("The ad is showing now.");
            LOG.debug("AdInterstitialListener#onLoadFailure(AdIllegalStateException e)");
            listener.onCrash(new AdIllegalStateException("The ad is showing now."));
            return;
        }

        // A delegate already used once is not reloaded but replaced through reloadAd.
        if (adDelegate.isInit()) {
            adDelegate.setAdParams(adType, keyword, extras);
            adDelegate.load();
        } else {
            reloadAd();
        }
    }

    public void show() {
        LOG.debug("show()");
        adDelegate.show();
    }

    private void reloadAd() {
        // The old delegate is released before it is replaced, so only one InterstitialAdView is
        // held at a time.
        adDelegate.release();
        adDelegate = new InterstitialAdView(context, frameId, listener);
        adDelegate.setAdParams(adType, keyword, extras);
        adDelegate.load();
    }

    private static class NoOpInterstitialListener extends StateListener {
        @Override
        public void onCreate() {
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onCrash(Exception e) {
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public void onStartState() {
        }

        @Override
        public void onFailed(Exception e) {
        }

        @Override
        public void onStop() {
        }
    }
}
