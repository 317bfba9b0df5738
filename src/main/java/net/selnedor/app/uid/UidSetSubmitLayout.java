/*
 * Holds one submit listener for the uid form; setSubmitListener replaces any earlier one, and
 * passing null removes it.
 */
package net.selnedor.app.uid;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 提交监听
 */
abstract public class UidSetSubmitLayout extends UidSetProfileLayout
{
    protected OnUidSubmitListener listener = null;

    public UidSetSubmitLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    protected boolean notifyUidSubmit(String uid)
    {
        // With no listener the uid goes nowhere and true is still returned; the controls that the
        // click handler disabled are not re-enabled here.
        if(listener == null)
        {
            return true;
        }
        listener.onUidSubmit(uid);
        return true;
    }

    public boolean setSubmitListener(OnUidSubmitListener listener)
    {
        this.listener = listener;
        return true;
    }

    public interface OnUidSubmitListener
    {
        public void onUidSubmit(String uid);
    }

}
