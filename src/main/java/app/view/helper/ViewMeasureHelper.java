/*
 * Measures a view against maximum sizes, with a chosen measure-spec mode for each axis. It logs
 * the measured size before and after.
 */
package app.view.helper;

import debug.LayoutLogger;

import android.view.View;

public abstract class ViewMeasureHelper {

    private static void measureView(View view, int maxWidth, int maxHeight, int modeWidth, int modeHeight) {
        LayoutLogger.d("\tdesired (w,h)",view.getMeasuredWidth(),view.getMeasuredHeight());
        // A GONE view gets 0 on both axes, so it takes no space; an EXACTLY axis then forces that
        // size to 0.
        if (view.getVisibility() == View.GONE) {
            maxWidth = 0;
            maxHeight = 0;
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, modeWidth);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, modeHeight);
        view.measure(widthSpec, heightSpec);
        LayoutLogger.d("\tactual (w,h)",view.getMeasuredWidth(),view.getMeasuredHeight());
    }

    /**
     * Uses AT_MOST on both axes, so for 300 by 200 the view may take any size up to 300 wide and
     * 200 high.
     */
    public static void measureUnspecified(View view, int maxWidth, int maxHeight) {
        measureView(view, maxWidth, maxHeight, View.MeasureSpec.AT_MOST, View.MeasureSpec.AT_MOST);
    }

    /**
     * Width is capped with AT_MOST and height fixed with EXACTLY; 300 by 200 gives a width up to
     * 300 and a height of exactly 200.
     */
    public static void measureExactHeight(View view, int maxWidth, int maxHeight) {
        measureView(view, maxWidth, maxHeight, View.MeasureSpec.AT_MOST, View.MeasureSpec.EXACTLY);
    }

    public static void measureExactWidth(View view, int maxWidth, int maxHeight) {
        measureView(view, maxWidth, maxHeight, View.MeasureSpec.EXACTLY, View.MeasureSpec.AT_MOST);
    }

}
