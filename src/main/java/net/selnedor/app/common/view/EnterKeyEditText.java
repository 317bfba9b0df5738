/*
 * Edit text that registers itself as its own key listener and uses the blockEnter flag to decide
 * whether the ENTER key is consumed or passed on to normal handling.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

/**
 * {@code EditText} 上での{@code ENTER}キー押下動作を制御可能なbasic view.
 */
abstract public class EnterKeyEditText extends UnderlineEditText implements View.OnKeyListener
{
    // Enter key control.
    // falseの場合、'enter'キーを消費して無効にする.
    protected boolean blockEnter = true ;

    // ----------------------------------------------------------------

    public EnterKeyEditText(Context context, AttributeSet attributeSet) {
        // The base EditText must be fully constructed before this view can register itself as a
        // listener.
        super(context, attributeSet) ;
        // With the default blockEnter of true, onKey returns false for every key, so ENTER reaches
        // normal handling. With blockEnter set to false, ENTER returns true and is consumed, while
        // other keys still pass through.
        setOnKeyListener(this) ;
    }

    // ----------------------------------------------------------------
    // override base implementation.
    // ----------------------------------------------------------------

    @Override
    public boolean onKey(final View view, final int keyCode, final KeyEvent event)
    {
        // 'enter'キーの無効時 -> 消費する(true). それ以外 -> 通常処理.
        return !blockEnter &&
            (keyCode == KeyEvent.KEYCODE_ENTER) ;
    }
}
