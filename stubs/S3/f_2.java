// Stand-in for i-mobile's ad SDK entry (shipped as S3.f_2). There is no ad service: an inline
// (banner) spot shows a plain grey placeholder in its layout, and a full-screen spot reports a
// failure to its listener on the main thread. Registering, starting and stopping a spot need
// nothing here.
package S3;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class f_2 {

    private static final int BANNER_WIDTH_DP = 320;
    private static final int BANNER_HEIGHT_DP = 50;

    // registers an inline spot
    public static void n(Activity activity, String publisherId, String mediaId, String spotId) {
    }

    // registers a full-screen spot
    public static void m(Activity activity, String publisherId, String mediaId, String spotId) {
    }

    // starts a spot
    public static void r(String spotId) {
    }

    // stops a spot
    public static void t(String spotId) {
    }

    // shows an inline spot in the layout
    public static void q(Activity activity, String spotId, ViewGroup layout) {
        float density = activity.getResources().getDisplayMetrics().density;
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(Color.LTGRAY);
        layout.addView(placeholder, new ViewGroup.LayoutParams((int) (BANNER_WIDTH_DP * density), (int) (BANNER_HEIGHT_DP * density)));
    }

    // sets the listener of a full-screen spot, which is never ready here
    public static void o(String spotId, g_2 listener) {
        fail(listener);
    }

    // shows a full-screen spot
    public static void p(Activity activity, String spotId, g_2 listener) {
        fail(listener);
    }

    private static void fail(final g_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.f(new b_2());
            }
        });
    }
}
