/*
 * Holds the one OrderListener that may veto an order change; applyOrder treats a missing listener
 * as acceptance.
 */
package app.ui.header;

import android.content.Context;
import android.util.AttributeSet;

abstract public class OrderHeaderView extends BbsTopicHeaderView {
    public interface OrderListener {
        /**
         * Receives the order in force before the change; returning false makes the caller restore
         * it.
         */
        boolean onOrderSelected(int previousOrder);
    }

    protected OrderListener listener = null;

    public boolean setOrderListener(OrderListener l)
    {
        this.listener = l;
        return true;
    }

    protected boolean applyOrder(int previousOrder)
    {
        if (this.listener == null) {
            return true;
        } else {
            return this.listener.onOrderSelected(previousOrder);
        }
    }

    public OrderHeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
