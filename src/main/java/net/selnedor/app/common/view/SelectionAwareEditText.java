/*
 * Edit text that forwards each cursor or selection change, together with the current text, to
 * dispatchSelectionChanged. That method passes it on to the text listener's onEditChanged when a
 * listener is set.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * カーソル位置変更を通知可能なbasic view.
 */
abstract public class SelectionAwareEditText extends WatchedEditText
{
    public SelectionAwareEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet) ;
    }

    // ----------------------------------------------------------------
    // override base implementation.
    // ----------------------------------------------------------------

    /**
     * カーソル位置変更時のCallback.
     *
     * @param selStart カーソル開始位置
     * @param selEnd カーソル終了位置
     */
    @Override
    protected void onSelectionChanged(final int selStart, final int selEnd)
    {
        // The event is only forwarded here. When no listener is set, dispatchSelectionChanged
        // returns without doing anything.
        dispatchSelectionChanged(getText(), selStart, selEnd) ;
    }
}
