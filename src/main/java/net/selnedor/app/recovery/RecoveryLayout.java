/*
 * Sets up the recovery code entry view on top of LockBaseView, with code length 12 and the layout
 * name "recovery". A keyboard watcher on the first code field, code_0, records whether its
 * keyboard is visible. Callers read that state with isKeyboardShown and can pull focus back onto
 * the layout with takeFocus.
 */
package net.selnedor.app.recovery;

import android.content.Context;
import android.util.AttributeSet;

import app.base.KeyboardWatcher;
import app.util.FocusUtils;

import net.selnedor.app.common.view.LockBaseView;

public class RecoveryLayout extends LockBaseView
{
    /**
     * True while the keyboard for code_0 is visible. Only the keyboard watcher sets it.
     */
    protected boolean keyboardShown = false;
    public RecoveryLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        KeyboardWatcher.watchKeyboard(findView("code_0"), new KeyboardWatcher.KeyboardListener()
        {
            @Override
            public void onVisibilityChanged(boolean visible)
            {
                keyboardShown = visible;
            }
        });

    }

    @Override
    public int getCodeLength()
    {
        return 12;
    }

    @Override
    public String getLayoutName()
    {
        return "recovery";
    }

    /**
     * Always returns true; the result of requestFocus is not checked.
     */
    public boolean takeFocus()
    {
        FocusUtils.prepare(this);
        requestFocus();
        return true;
    }

    public boolean isKeyboardShown()
    {
        return keyboardShown;
    }
}
