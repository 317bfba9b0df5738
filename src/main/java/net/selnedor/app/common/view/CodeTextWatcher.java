package net.selnedor.app.common.view;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.StringUtils;

/**
 * {@link TextWatcher} for one code field: tells the <code> PageListener </code> to go
 * to the next field after input and to the previous one when the field is emptied.
 *
 */
public class CodeTextWatcher implements TextWatcher
{
    public interface PageListener
    {
        void onNext(int index);
        void onPrevious(int index);
    }
    
    /**
     * Fixed for each watcher; it tells the listener which field changed.
     */
    protected int          index    = 0;
    protected PageListener listener = null;
    
    public CodeTextWatcher(int index, PageListener listener)
    {
        this.index    = index;
        this.listener = listener;
    }
    
    /**
     * Only the final text matters, so the before and during callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }
    
    @Override
    public void afterTextChanged(Editable s)
    {
        // With no listener, the watcher does nothing.
        if (listener == null)
            return;
        
        // Any non-empty text, even more than one character, counts as input and moves forward; an
        // emptied field moves back.
        if (StringUtils.isEmpty( s.toString() ))
            listener.onPrevious(index);
        else
            listener.onNext(index);
    }
}
