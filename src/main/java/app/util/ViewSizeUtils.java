/*
 * Reads a view's width, preferring a fixed layout width, and sets its height through layout
 * params, creating them when absent.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewSizeUtils extends ViewWidthUtil {
    public static int getViewWidth(View view) {
        if (null == view) {
            Logger2.logError(ViewSizeHelper.class, "getWidth", "view is null.");
            return 0;
        }
        // Only a fixed pixel width counts, so 200 gives 200. MATCH_PARENT (-1) and WRAP_CONTENT
        // (-2) fall back to getWidth, which is 0 before layout.
        if (getLayoutWidth(view.getLayoutParams()) > 0) {
            return getLayoutWidth(view.getLayoutParams());
        }
        return view.getWidth();
    }

    public static int getLayoutWidth(ViewGroup.LayoutParams params) {
        if (null == params) {
            Logger2.logError(ViewSizeHelper.class, "getWidth", "layout is null.");
            // WRAP_CONTENT is not positive, so missing params make getViewWidth fall back to the
            // measured width.
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return params.width;
    }

    public static ViewGroup.LayoutParams setLayoutHeight(ViewGroup.LayoutParams layoutParams, int height) {
        if (null == layoutParams) {
            Logger2.logError(ViewSizeHelper.class, "setHeight", "layout is null.");
            return null;
        }
        // The params are changed in place and the same object is returned.
        layoutParams.height = height;
        return layoutParams;
    }

    public static boolean setHeight(View view, float height)
    {
        // The cast truncates, so 12.9f becomes 12.
        return setHeight(view, (int) height);
    }

    public static boolean setHeight(View view, int height)
    {
        if (null == view) {
            Logger2.logError(ViewSizeHelper.class, "setHeight", "view is null.");
            return false;
        }
        if (view.getLayoutParams() == null) {
            // After this the params are non-null, so setLayoutHeight below cannot return null.
            view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Setting the params back makes the view request a new layout with the new height.
        view.setLayoutParams(setLayoutHeight(view.getLayoutParams(), height));
         return true;
    }
}
