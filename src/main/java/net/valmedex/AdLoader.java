/*
 * Starts an ad load either on the shared AdExecutors executor, through AdRunnable, or directly on
 * the calling thread. Both paths end in the same Dq construction, made with the context, the
 * callback, the request's data and a url string, followed by a b call with the listener.
 */
package net.valmedex;

import adsapi.AdCallback;
import adsapi.AdRequest;
import adsclient.AdConfig;
import adsclient.AdService;

import android.content.Context;

import adsutil.AdExecutors;

import com.google.android.gms.internal.ads.Dq;
import com.google.android.gms.internal.ads.ki;
import com.google.android.gms.internal.ads.kj;

public class AdLoader {
    /**
     * Used only by getVersion.
     */
    private final AdService manager;

    public AdLoader(AdService manager) {
        this.manager = manager;
    }

    public static void loadAd(
            Context context,
            AdCallback callback,
            AdRequest adRequest,
            AdLoadListener callback2) {
        // The url argument is always null from this entry point.
        loadAdInternal(context, callback, adRequest, null, callback2);
    }

    /** Loads on the shared executor when both flags allow it, otherwise on the calling thread. */
    private static void loadAdInternal(
            Context context,
            AdCallback callback,
            AdRequest adRequest,
            String url,
            AdLoadListener callback2) {
        ki.a(context);
        // ki.a(context) has already run on the calling thread before this check, whichever path is
        // taken.
        if (((Boolean) kj.j.e()).booleanValue()
                && ((Boolean) AdConfig.getInstance().getFlag(ki.Gc)).booleanValue()) {
            AdExecutors.executor.execute(
                    new AdRunnable(
                            context,
                            callback,
                            adRequest,
                            url,
                            callback2));
            return;
        }
        // A null adRequest is passed on as null request data rather than being dereferenced.
        new Dq(context, callback, adRequest == null ? null : adRequest.getRequestData(), url)
                .b(callback2);
    }

    public String getVersion() {
        return manager.getVersion();
    }
}
