/*
 * Turns a back-key release into a click on the container.
 */
package app.view.helper;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public class BackKeyHandler {
    private ViewGroup container;
    private View.OnClickListener clickListener;

    public BackKeyHandler(ViewGroup container, View.OnClickListener clickListener) {
        this.container = container;
        this.clickListener = clickListener;
    }

    /**
     * Returns null when the event is absent, another key, or not ACTION_UP. It returns false when
     * no listener is set and true after calling it. Callers must check for null before unboxing.
     */
    public Boolean handleBackKey(KeyEvent event) {
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (this.clickListener != null) {
                this.clickListener.onClick(this.container);
                return true;
            } else {
                return false;
            }
        }
        return null;
    }
}
