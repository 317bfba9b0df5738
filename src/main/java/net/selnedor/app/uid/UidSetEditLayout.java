/*
 * Records keyboard visibility for the uid field through KeyboardWatcher, and lets the activity
 * read that flag and move focus back to the field.
 */
package net.selnedor.app.uid;

import app.base.KeyboardWatcher;

import android.content.Context;
import android.util.AttributeSet;

import app.util.FocusUtils;

/**
 * 保持键盘一致
 */
abstract public class UidSetEditLayout extends UidSetInputLayout
{
    protected boolean keyboardShown = false;

    public UidSetEditLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // 键盘显示状态
        KeyboardWatcher.watchKeyboard(this.findView("uid_set_uid"), new KeyboardWatcher.KeyboardListener()
        {
            @Override
            public void onVisibilityChanged(boolean isShown)
            {
                // keyboardShown reflects keyboard visibility on the uid field;
                // UidSetBackActivity uses it to decide how back behaves.
                keyboardShown = isShown;
            }
        });

    }

    public boolean focusUid()
    {
        // The field is focused first, then focus is requested on this layout, which
        // UidSetUidLayout made focusable in touch mode.
        FocusUtils.focus(findView("uid_set_uid"));
        requestFocus();
        return true;
    }

    public boolean isKeyboardShown()
    {
        // False until the watcher first reports a change.
        return keyboardShown;
    }

}
