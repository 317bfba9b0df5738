/*
 * Forwards Admob events to the listener saved by AdmobInterstitialBase. Each notifier logs and
 * returns false when no listener is set. This class declares its own static listener, separate
 * from AdListenerHolder.listener and IMobileNotifier.listener2, so setting one network's listener
 * leaves the others untouched.
 */
package app.ads;

import app.util.Logger2;

/**
 * 広告。<br>
 *
 */
public abstract class AdmobNotifier extends AdCallbacks {

    // [properties]

    protected static Listener listener;

    // [member methods]

    protected static boolean notifyAdmobFailed() {
        if (null == listener) {
            Logger2.i(AdmobInterstitial.class, "notifyAdmobFailed", "listener is null.");

            return false;
        }

        listener.onFailed();

        return true;
    }

    protected static boolean notifyAdmobFinished(final boolean skipped) {
        if (null == listener) {
            Logger2.i(AdmobInterstitial.class, "notifyAdmobFinished", "listener is null.");

            return false;
        }

        listener.onFinished(skipped);

        return true;
    }

    protected static boolean notifyAdmobShow() {
        if (null == listener) {
            Logger2.i(AdmobInterstitial.class, "notifyAdmobShow", "listener is null.");

            return false;
        }

        listener.onShown();

        return true;
    }

}
