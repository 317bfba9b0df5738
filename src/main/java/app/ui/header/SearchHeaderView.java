/*
 * Adds one optional SearchListener to the titled header, which decides whether the mode may change
 * and handles search taps.
 */
package app.ui.header;

import android.content.Context;
import android.util.AttributeSet;

abstract public class SearchHeaderView extends TitledHeaderView {

    public interface SearchListener {
        boolean isModeSwitchAllowed();
        void onSearchClick();
    }

    protected SearchListener listener = null;

    public boolean setSearchListener(SearchListener l)
    {
        this.listener = l;
        return true;
    }

    protected boolean canSwitchMode()
    {
        // With no listener set, every mode switch is allowed.
        return (this.listener == null) ? true : this.listener.isModeSwitchAllowed();
    }

    protected boolean openSearch()
    {
        // Without a listener a search tap is ignored, yet true is still returned.
        if (this.listener == null) {
            return true;
        } else {
            this.listener.onSearchClick();
            return true;
        }
    }

    public SearchHeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
