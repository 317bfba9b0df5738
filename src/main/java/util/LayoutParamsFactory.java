package util;

import ads.config.AdSize;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Layout params for an ad view of the given size in dp.
 */
public class LayoutParamsFactory {

    public static RelativeLayout.LayoutParams create(Context context, AdSize size) {
        float density = context.getResources().getDisplayMetrics().density;
        return new RelativeLayout.LayoutParams((int) (size.width * density), (int) (size.height * density));
    }
}
