/*
 * Loads a maio ad for a zone and shows it when loading finishes, forwarding events straight to
 * AdListenerHolder.listener. loadMaio stores the listener and the new K5.b_2 in static fields,
 * then starts it with a(). The callback's d() then calls c() on maioAd to display the ad.
 */
package app.ads;

import android.app.Activity;

/**
 * 広告。<br>
 *
 */
public abstract class MaioInterstitialBase extends AdListenerHolder {

    // [properties]

    public static K5.b_2 maioAd;

    // [methods]

    public static boolean loadMaio(final Activity activity, final String zone, final Listener listener) {
        // define ad callback
        AdListenerHolder.listener = listener;

        // Callbacks read the static listener and maioAd when they fire, so a later loadMaio call
        // redirects events that are still pending; a() and g() are ignored.
        maioAd = new K5.b_2(activity, zone, new I5.b_2() {

            @Override
            public void a() {
            }

            @Override
            public void b() {
                // A finish is always reported as not skipped.
                AdListenerHolder.listener.onFinished(false);
            }

            @Override
            public void c(final Exception exception) {
                AdListenerHolder.listener.onFailed();
            }

            @Override
            public void d() {
                // ロード完了後に表示
                maioAd.c();
            }

            @Override
            public void e() {
                AdListenerHolder.listener.onShown();
            }

            @Override
            public void f(final Exception exception) {
                AdListenerHolder.listener.onFailed();
            }

            @Override
            public void g() {
            }

        });

        maioAd.a();

        return true;
    }

}
