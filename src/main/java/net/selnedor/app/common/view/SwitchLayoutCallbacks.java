/*
 * Lets a listener veto switch changes. dispatchChange asks the listener, and its answer decides
 * whether the switch flips.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;

public abstract class SwitchLayoutCallbacks extends SwitchControl {
    public SwitchChangeListener listener = null;

    public SwitchLayoutCallbacks(Context context, AttributeSet atr) {
        super(context, atr);
    }

    protected boolean dispatchChange(boolean on) {
        // Without a listener, every change is allowed.
        if (null == listener) {
            return true;
        }

        return listener.onChanged(on);
    }

    /**
     * Setting a listener replaces any earlier one.
     */
    public boolean setSwitchChangeListener(SwitchChangeListener listener) {
        this.listener = listener;
        return true;
    }

    public interface SwitchChangeListener {
        boolean onChanged(boolean on);
    }
}
