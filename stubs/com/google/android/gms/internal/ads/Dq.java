// Stand-in for the Google Mobile Ads SDK's internal ad loader (Dq). There is no ad service here:
// b() reports a failure to the listener on the main thread.
package com.google.android.gms.internal.ads;

import adsapi.AdCallback;
import net.valmedex.AdLoadListener;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class Dq {

    public Dq(Context context, AdCallback callback, Bundle requestData, String url) {
    }

    public void b(final AdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure("No ad service is available.");
            }
        });
    }
}
