/*
 * Forwards iMobile events to listener2, logging and returning false when it is unset. listener2 is
 * distinct from the inherited AdListenerHolder.listener that MaioInterstitialBase uses, so an
 * iMobile request and a maio request keep separate listeners.
 */
package app.ads;

import app.util.Logger2;

/**
 * 広告。<br>
 *
 */
public abstract class IMobileNotifier extends MaioInterstitialBase {

    // [properties]

    protected static Listener listener2;

    // [member methods]

    protected static boolean notifyIMobileFailed() {
        if (null == listener2) {
            Logger2.i(IMobileInterstitial.class, "notifyIMobileFailed", "listener is null.");

            return false;
        }

        listener2.onFailed();

        return true;
    }

    protected static boolean notifyIMobileFinished(final boolean skipped) {
        if (null == listener2) {
            Logger2.i(IMobileInterstitial.class, "notifyIMobileFinished", "listener is null.");

            return false;
        }

        // Passes skipped through unchanged, and IMobileInterstitialBase only ever sends false.
        listener2.onFinished(skipped);

        return true;
    }

    protected static boolean notifyIMobileShow() {
        if (null == listener2) {
            Logger2.i(IMobileInterstitial.class, "notifyIMobileShow", "listener is null.");

            return false;
        }

        listener2.onShown();

        return true;
    }

}
