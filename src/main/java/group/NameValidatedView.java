/*
 * Tracks in keyboardShown whether the keyboard is up for the group name field, so back-key
 * handling can ask for it.
 */
package group;

import app.base.KeyboardWatcher;

import android.content.Context;
import android.util.AttributeSet;

public abstract class NameValidatedView extends GroupSubmitView {

    public NameValidatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // keyboardShown follows whether the keyboard is showing for the name field.
        KeyboardWatcher.watchKeyboard(findView("group_name"), new KeyboardWatcher.KeyboardListener() {

            @Override
            public void onVisibilityChanged(boolean visible) {
                keyboardShown = visible;
            }
        });
    }

    /**
     * Reports the last value delivered by KeyboardWatcher; it stays false until the first callback
     * arrives.
     */
    public boolean isKeyboardShown() {
        return keyboardShown;
    }
}
