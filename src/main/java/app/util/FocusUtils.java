package app.util;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Focus helpers for input fields. Both close the soft keyboard: focus leaves the field focused,
 * so that a layout can take the focus on from it, and clearFocus drops the focus.
 */
public abstract class FocusUtils {

    public static boolean focus(View view) {
        if (!ViewStateUtil.requestFocus(view)) {
            return false;
        }
        InputMethodManager manager = SystemServices.getInputMethodManager();
        // Without a registered context the field still gets the focus, only the keyboard stays.
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return true;
    }

    public static boolean clearFocus(View view) {
        if (view == null) {
            Logger2.warn(FocusUtils.class, "clearFocus", "view is null.");
            return false;
        }
        view.clearFocus();
        InputMethodManager manager = SystemServices.getInputMethodManager();
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return true;
    }

    /**
     * Lets the view, such as a layout, take the focus itself, also in touch mode.
     */
    public static boolean prepare(View view) {
        return ViewStateUtil.setFocusable(view, true) && ViewStateUtil.setFocusableInTouchMode(view, true);
    }
}
