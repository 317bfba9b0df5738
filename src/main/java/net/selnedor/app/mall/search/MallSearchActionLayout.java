/*
 * Hands the user's current price, sold and address choices to one registered listener. Subclasses
 * call fireSearch when the user confirms, and it reads each value from the option lists that
 * MallSearchBaseLayout looks up.
 */
package net.selnedor.app.mall.search;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Passes the selected search filters to a listener.
 */
public abstract class MallSearchActionLayout extends MallSearchBaseLayout {
    /**
     * Stays null until setListener runs, and setListener also accepts null to clear it.
     */
    protected SearchListener listener;

    public MallSearchActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected boolean fireSearch() {
        // Returns true even when there is no listener, so callers cannot tell a dropped search
        // from a delivered one.
        if (listener == null) return true; // ignore

        // Passes the selected keys of the three option lists, not their display labels.
        listener.onSearch(getPrice(), getSold(), getAddress());
        return true;
    }

    public boolean setListener(final SearchListener listener) {
        this.listener = listener;

        return true;
    }

    public interface SearchListener {
        public void onSearch(String price, String sold, String address);
    }
}
