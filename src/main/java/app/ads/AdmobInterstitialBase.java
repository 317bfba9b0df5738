/*
 * Loads one Admob interstitial and shows it as soon as it arrives, reporting progress to a
 * Listener through AdmobNotifier. loadAndShow resets the shared static flags, stores the listener
 * and then starts the load. The load, show, reward and dismiss callbacks run later and read
 * cancelled and skipped as they stand at that moment. markCancelled only has an effect between
 * loadAndShow and load completion, because loadAndShow clears the flag.
 */
package app.ads;

import android.app.Activity;

import Q0.p_2;

import app.util.Logger2;

/**
 * 広告。<br>
 *
 */
public abstract class AdmobInterstitialBase extends AdmobNotifier {

    // [properties]

    protected static boolean cancelled;

    /**
     * Holds the loaded ad from load completion until the dismiss callback clears it.
     */
    protected static k1.c_2 interstitialAd;

    /**
     * Stays true unless the reward callback passed to d runs, so a dismissal without a reward is
     * reported as skipped.
     */
    protected static boolean skipped = true;

    // [member methods]

    public static boolean markCancelled() {
        cancelled = true;

        return true;
    }

    /**
     * Always returns true once the load has started; the outcome arrives only through the
     * listener.
     */
    public static boolean loadAndShow(final Activity activity, final String adUnitId, final Listener listener) {
        // prepare
        cancelled = false;
        interstitialAd = null;
        skipped = true;
        // define ad callback
        AdmobNotifier.listener = listener;
        final Q0.l_2 fullScreenContentCallback = new Q0.l_2() {

            @Override
            public void b() {
                Logger2.i(AdmobInterstitial.class, "onAdDismissedFullScreenContent", "full screen dismissed.");
                // Reports the current skipped value, then drops the reference to the ad.
                AdmobNotifier.notifyAdmobFinished(skipped);
                interstitialAd = null;
            }

            @Override
            public void e() {
                Logger2.i(AdmobInterstitial.class, "onAdShowedFullScreenContent", "full screen showed.");
                AdmobNotifier.notifyAdmobShow();
            }

        };
        // load, show ad
        final k1.d_2 adUnitLoadCallback = new k1.d_2() {

            @Override
            public void a(final Q0.m_2 loadAdError) {
                Logger2.i(AdmobInterstitial.class, "onAdFailedToLoad", "ad load failed.");

                AdmobNotifier.notifyAdmobFailed();
            }

            @Override
            public void b(final Object obtained) {
                onLoaded((k1.c_2) obtained);
            }

            public void onLoaded(final k1.c_2 interstitialAd) {
                Logger2.i(AdmobInterstitial.class, "onAdLoaded", "ad load finished.");

                // A cancel made after loadAndShow ends the flow as a skipped finish, and the ad is
                // not shown.
                if (cancelled) {
                    // callback for cancel
                    AdmobNotifier.notifyAdmobFinished(true);

                    return;
                }

                // A null result is also reported as a skipped finish, not through onFailed.
                if (interstitialAd == null) {
                    // callback for failure
                    AdmobNotifier.notifyAdmobFinished(true);

                    return;
                }
                AdmobInterstitialBase.interstitialAd = interstitialAd;

                // define full screen callback
                interstitialAd.c(fullScreenContentCallback);
                Logger2.i(AdmobInterstitial.class, "onAdLoaded", "ad show start.");
                interstitialAd.d(activity, new p_2() {
                    @Override
                    public void a(final k1.b_2 rewardItem) {
                        Logger2.i(AdmobInterstitial.class, "onUserEarnedReward", "user is earned.");
                        skipped = false;
                    }
                });
            }

        };

        Logger2.i(AdmobInterstitial.class, "admob", "ad load start.");
        k1.c_2.b(
                activity,
                adUnitId,
                new Q0.g_2.a_2().k(),
                adUnitLoadCallback);

        return true;
    }

}
