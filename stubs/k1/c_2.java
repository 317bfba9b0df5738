// Stand-in for Google Mobile Ads' rewarded interstitial ad (shipped as k1.c_2). There is no ad
// service: b() (load) reports a failure to the callback on the main thread, so no ad is ever
// shown; c() sets the full-screen callback and d() shows a loaded ad.
package k1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class c_2 {

    public static void b(Context context, String adUnitId, Q0.g_2 adRequest, final d_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.a(new Q0.m_2("No ad service is available."));
            }
        });
    }

    public abstract void c(Q0.l_2 fullScreenContentCallback);

    public abstract void d(Activity activity, Q0.p_2 rewardListener);
}
