/*
 * Sets a view's layout width, and together with ViewSizeUtils.setHeight sets both of its sides.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

import app.graphics.LayoutSize;

public abstract class ViewWidthUtil extends DisplayUtil {
    public static boolean setWidth(View view, float width)
    {
        // Truncates toward zero, e.g. 12.9f becomes 12.
        return setWidth(view, (int) width);
    }

    public static boolean setWidth(View view, int width)
    {
        if (null == view) {
            // A null view is logged under the ViewSizeHelper tag and reported as false.
            Logger2.logError(ViewSizeHelper.class, "setWidth", "view is null.");
            return false;
        }
        if (view.getLayoutParams() == null) {
            // A view without layout params gets wrap-content MarginLayoutParams before its width
            // is set.
            view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        view.getLayoutParams().width = width;
        // Setting the params again makes the view request a new layout, which changing the field
        // alone does not.
        view.setLayoutParams(view.getLayoutParams());
        return true;
    }

    /**
     * Sets both sides from the size, e.g. 300x200 gives width 300 and height 200.
     */
    public static boolean setViewSize(View view, LayoutSize size)
    {
        // Because of &&, the height is left alone when setting the width fails.
        return setWidth(view, size.getWidth()) && ViewSizeUtils.setHeight(view, size.getHeight());
    }
}
