package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Code input that moves to the next field after a character is typed and to the
 * previous one after a field is cleared, wrapping around at both ends.
 *
 */
public abstract class CyclicCodeView extends IndexView
    implements CodeTextWatcher.PageListener
{
    public CyclicCodeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Runs after the parent constructor has inflated the layout, so the code fields exist when
        // watchers are attached.
        attachWatchers();
    }
    
    protected boolean attachWatchers()
    {
        for (int i = 0; i < getCodeLength(); i++)
        {
            CodeTextWatcher watcher = new CodeTextWatcher(i, this);
            addTextWatcher(codeKey(i), watcher);
        }
        return true;
    }
    
    @Override
    public void onNext(int index)
    {
        // The listener is told about the index before focus moves.
        notifyIndex(index);

        // Wraps forward: with 4 fields, index 3 moves to 0.
        int loop = (index + 1) % getCodeLength();
        requestFocusByName(codeKey(loop));
    }
    
    @Override
    public void onPrevious(int index)
    {
        notifyIndex(index);

        // Adding the length keeps the value non-negative: index 0 with 4 fields gives 3.
        int loop = (index + getCodeLength() - 1) % getCodeLength();
        requestFocusByName(codeKey(loop));
    }
}
