// Stand-in for Google Mobile Ads' rewarded interstitial ad (shipped as k1.c_2). There is no ad
// service: b() (load) delivers a plain placeholder ad to the callback on the main thread; c() sets
// the full-screen callback and d() shows the placeholder as a grey full-screen dialog. It has no
// video to play, so the reward is earned as it shows; a tap or back closes it, which dismisses the ad.
package k1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class c_2 {

    public static void b(Context context, String adUnitId, Q0.g_2 adRequest, final d_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.b(new Placeholder());
            }
        });
    }

    public abstract void c(Q0.l_2 fullScreenContentCallback);

    public abstract void d(Activity activity, Q0.p_2 rewardListener);

    private static final class Placeholder extends c_2 {
        private Q0.l_2 callback = new Q0.l_2() {
        };

        @Override
        public void c(Q0.l_2 fullScreenContentCallback) {
            callback = fullScreenContentCallback;
        }

        @Override
        public void d(Activity activity, Q0.p_2 rewardListener) {
            final Dialog ad = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            View placeholder = new View(activity);
            placeholder.setBackgroundColor(Color.DKGRAY);
            placeholder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ad.dismiss();
                }
            });
            ad.setContentView(placeholder);
            ad.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    callback.b();
                }
            });
            ad.show();
            callback.e();
            rewardListener.a(new b_2() {
            });
        }
    }
}
