/*
 * Switches whether an EditText accepts key input by moving its KeyListener into a static weak map
 * and putting it back later. A view that is disabled and then enabled ends up with its original
 * listener.
 */
package app.util;

import android.text.method.KeyListener;
import android.view.View;
import android.widget.EditText;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class EditableUtils extends ImageUtils {
    // Key listeners taken from EditTexts made non-editable, kept to restore them later.
    // Views are held weakly so a closed screen can still be collected.
    protected static Map<EditText, KeyListener> keyListeners = new WeakHashMap<>();

    public static boolean setViewEditable(View view, boolean editable) {
        // Null also fails this instanceof test, so it is logged and gives false.
        if (ViewTypes.isEditText(view)) {
            return setTextEditable((EditText)view, editable);
        } else {
            Logger2.logError(ViewUtils.class, "setEditable", "view '%s' is not instanceof EditText.", view);
            return false;
        }
    }

    public static boolean setTextEditable(EditText view, boolean editable) {
        if (null == view) {
            Logger2.logError(ViewUtils.class, "setEditable", "view is null.");
            return false;
        }

        KeyListener listener = null;
        if (editable) {
            listener = keyListeners.get(view);
            if (null != listener) {
                view.setKeyListener(listener);
            }
            // The entry is removed even when nothing was saved, so the map holds only views that
            // are currently disabled.
            keyListeners.remove(view);
        } else {
            listener = view.getKeyListener();
            // A second disable finds a null listener and leaves the saved original in place.
            if (null != listener) {
                keyListeners.put(view, listener);
            }
            view.setKeyListener(null);
        }

        return true;
    }
}
