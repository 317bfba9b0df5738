/*
 * Attaches text, click, focus and key listeners to views. Each method logs and returns false for a
 * view that is null or of the wrong type, and returns true once the listener is attached.
 */
package app.util;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public abstract class ListenerUtils extends TextViewUtil {
    public static boolean bindTextWatcher(View view, TextWatcher listener) {
        // A null view fails this instanceof test as well.
        if (!ViewTypes.isEditText(view)) {
            Logger2.logError(ViewUtils.class, "addTextChangedListener", "View is not instanceof EditText.");
            return false;
        }
        return bindEditTextWatcher((EditText) view, listener);
    }

    public static boolean bindEditTextWatcher(EditText view, TextWatcher listener) {
        if (null == view) {
            Logger2.logError(ViewUtils.class, "addTextChangedListener", "EditText is null.");
            return false;
        }

        // Only the text watcher path rejects a null listener; the other binders pass null on,
        // which clears that listener.
        if (null == listener) {
            Logger2.logError(ViewUtils.class, "addTextChangedListener", "TextWatcher is null.");
            return false;
        }

        // This adds to the EditText's watchers rather than replacing them, so each call registers
        // one more.
        view.addTextChangedListener(listener);
        return true;
    }

    public static boolean bindClickListener(View view, View.OnClickListener listener) {
        if (null == view) {
            Logger2.logError(ViewUtils.class, "setOnClickListener", "view is null.");
            return false;
        }
        // View.setOnClickListener also makes the view clickable.
        view.setOnClickListener(listener);

        return true;
    }

    public static boolean bindFocusListener(View view, View.OnFocusChangeListener listener) {
        if (null == view) {
            Logger2.logError(ViewUtils.class, "setOnFocusChangeListener", "view is null.");
            return false;
        }
        view.setOnFocusChangeListener(listener);

        return true;
    }

    public static boolean bindKeyListener(View view, View.OnKeyListener listener) {
        if (null == view) {
            Logger2.logError(ViewUtils.class, "setOnKeyListener", "view is null.");
            return false;
        }
        view.setOnKeyListener(listener);

        return true;
    }
}
