/*
 * Edit text whose constructor installs a TextWatcher that forwards the three Android text-change
 * callbacks to the dispatch methods of DelegatingEditText. Those methods pass each event on to the
 * listener set with setTextListener, or drop it when none is set.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * テキスト状態の変更を通知可能なbasic view.
 */
abstract public class WatchedEditText extends DelegatingEditText
{
    public WatchedEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet) ;
        // Installing the watcher in the constructor means every instance forwards edits from the
        // start. Calling installTextWatcher again would add a second watcher and duplicate each
        // event.
        installTextWatcher() ;
    }

    // ----------------------------------------------------------------

    /**
     * テキスト変化リスナを登録する.
     *
     * @return true if effected.
     */
    protected boolean installTextWatcher()
    {
        this.addTextChangedListener(new TextWatcher()
        {
            // Management for text modification.
            // テキスト変更の通知.

            @Override
            public void afterTextChanged(Editable editable)
            {
                // For each edit this runs last, after beforeTextChanged and onTextChanged.
                dispatchAfterTextChanged(editable) ;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
            {
                // This fires before the text changes, while charSequence still holds the old
                // content.
                dispatchBeforeTextChanged(charSequence, start, count, after) ;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count)
            {
                // When this fires, charSequence already holds the new text, with count characters
                // starting at start replacing before old ones.
                dispatchTextChanged(charSequence, start, before, count) ;
            }
        });

        return true ;
    }
}
