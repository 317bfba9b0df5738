/*
 * A two-view on/off switch inflated from the "switch_layout" layout. onView and offView are shown
 * alternately, and the switch reads as on when offView is gone. toggle asks a change callback
 * before it flips the views.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.base.ViewHelperActivity;
import app.util.ViewInflater;

public abstract class SwitchControl extends ViewHelperActivity {
    protected View onView = null;
    protected View offView = null;
    protected boolean enabled = true;

    public SwitchControl(Context context, AttributeSet atr) {
        super(context, atr);

        ViewInflater.inflateByNameInto("switch_layout", this);
    }

    public boolean toggle() {
        if (!isEnabled()) {
            // A disabled switch ignores toggles but still returns true.
            return true;
        }

        // try on-callback
        boolean on = !isSwitchedOn();
        // The cast requires this object to be a SwitchLayout, which provides dispatchChange; a
        // false answer cancels the toggle and leaves the views as they were.
        SwitchLayout casted = (SwitchLayout) this;
        if (!casted.dispatchChange(on)) {
            return true;
        }

        return applyState(on);
    }

    public boolean isSwitchedOn() {
        // The state lives in view visibility rather than in a field; applyState keeps the two
        // views opposite.
        return offView.getVisibility() == View.GONE;
    }

    public boolean applyState(boolean enabled) {
        onView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        offView.setVisibility(enabled ? View.GONE : View.VISIBLE);
        return true;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // A disabled switch dims both views to half opacity; isEnabled reads the local field set
        // here.
        onView.setAlpha(enabled ? 1.0F : 0.5F);
        offView.setAlpha(enabled ? 1.0F : 0.5F);
    }

}
