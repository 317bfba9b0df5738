package group;

import app.base.KeyboardWatcher;

import android.content.Context;
import android.util.AttributeSet;

public abstract class NameValidatedView extends GroupSubmitView {

    public NameValidatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // nameValid follows whether the keyboard is showing for the name field, not the name's
        // content.
        KeyboardWatcher.watchKeyboard(findView("group_name"), new KeyboardWatcher.KeyboardListener() {

            @Override
            public void onVisibilityChanged(boolean visible) {
                nameValid = visible;
            }
        });
    }

    /**
     * True while that keyboard is visible.
     */
    public boolean isNameValid() {
        return nameValid;
    }
}
