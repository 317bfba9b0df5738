// Stand-in for Google Mobile Ads' BaseAdView (shipped as Q0.k_2), the banner view. There is no ad
// service: b() (loadAd) shows a plain grey placeholder of the ad size.
package Q0;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {

    private h_2 adSize = h_2.i;

    public k_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(h_2 adSize) {
        this.adSize = adSize;
    }

    public void b(g_2 adRequest) {
        float density = getResources().getDisplayMetrics().density;
        View placeholder = new View(getContext());
        placeholder.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(placeholder, new FrameLayout.LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
    }
}
