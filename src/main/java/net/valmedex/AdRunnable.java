/*
 * Carries one ad load's arguments to an executor thread and performs there the same construction
 * that AdLoader uses for its synchronous path.
 */
package net.valmedex;

import adsapi.AdCallback;
import adsapi.AdRequest;

import android.content.Context;

import com.google.android.gms.internal.ads.Dq;

final class AdRunnable implements Runnable {
    private final Context context;
    private final AdCallback callback;
    private final AdRequest request;
    /**
     * Receives AdLoader's url argument, which loadAd passes as null.
     */
    private final String adUnitId;
    private final AdLoadListener listener;

    AdRunnable(
            Context context,
            AdCallback callback,
            AdRequest request,
            String adUnitId,
            AdLoadListener listener) {
        this.context = context;
        this.callback = callback;
        this.request = request;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        AdRequest request2 = request;
        // A null request is passed on as null request data.
        new Dq(context, callback, request2 == null ? null : request2.getRequestData(), adUnitId)
                .b(listener);
    }
}
