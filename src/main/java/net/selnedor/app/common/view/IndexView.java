/*
 * Code input layer that lets one listener hear which field index was just edited. CyclicCodeView
 * and LockLayout call notifyIndex before moving focus.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Code input that reports field indexes to an optional listener.
 *
 */
public abstract class IndexView extends CodeInputView
{
    public interface OnIndexListener
    {
        void onIndexChanged(int index);
    }
    
    /**
     * Holds a single listener; setIndexListener replaces it, and null turns notification off.
     */
    protected OnIndexListener indexListener = null;

    public IndexView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
    protected boolean notifyIndex(int index)
    {
        if (indexListener == null)
            return true;
        indexListener.onIndexChanged(index);
        return true;
    }

    public boolean setIndexListener(OnIndexListener listener)
    {
        this.indexListener = listener;
        return true;
    }
}
