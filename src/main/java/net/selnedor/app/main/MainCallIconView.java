/*
 * Turns taps on the two named child views, main_call_icon_on and main_call_icon_off, into onCallOn
 * and onCallOff calls on one optional CallIconListener. Until a listener is set, taps are dropped.
 */
package net.selnedor.app.main;

import app.base2.CallOfferView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class MainCallIconView extends CallOfferView
{
    public interface CallIconListener
    {
        void onCallOff();
        void onCallOn();
    }

    protected CallIconListener callIconListener = null;

    public MainCallIconView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Captured so the anonymous click listeners can reach this view's dispatch methods.
        final MainCallIconView view = this;

        setOnClick("main_call_icon_on", new OnClickListener()
        {
            public void onClick(View v)
            {
                view.dispatchCallOn();
            }
        });

        setOnClick("main_call_icon_off", new OnClickListener()
        {
            public void onClick(View v)
            {
                view.dispatchCallOff();
            }
        });
    }

    /**
     * Copies the field into a local so the null check and the call use the same listener. Returns
     * true whether or not a listener was set.
     */
    protected boolean dispatchCallOff()
    {
        CallIconListener listener = this.callIconListener;

        if (listener == null)
            return true;

        listener.onCallOff();

        return true;
    }

    protected boolean dispatchCallOn()
    {
        CallIconListener listener = this.callIconListener;

        if (listener == null)
            return true;

        listener.onCallOn();

        return true;
    }

    /**
     * Replaces any earlier listener. Passing null makes later taps do nothing. Always returns
     * true.
     */
    public boolean setCallIconListener(CallIconListener listener)
    {
        this.callIconListener = listener;

        return true;
    }
}
