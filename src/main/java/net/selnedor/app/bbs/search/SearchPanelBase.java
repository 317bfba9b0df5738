/*
 * Adds one search listener to the form. notifySearch reads gender, age and pref from the lists at
 * the moment it is called and passes them in that order. With no listener it does nothing, and it
 * returns true either way.
 */
package net.selnedor.app.bbs.search;

import android.content.Context;
import android.util.AttributeSet;

public abstract class SearchPanelBase extends SearchFormBase {
    protected SearchListener listener = null;

    public interface SearchListener {
        void onSearch(String gender, String age, String pref);
    }

    public SearchPanelBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected boolean notifySearch() {
        if (this.listener == null) {
            return true;
        } else {
            this.listener.onSearch(this.getGender(), this.getAge(), this.getPref());
            return true;
        }
    }

    /**
     * Replaces any earlier listener, and null turns notification off.
     */
    public boolean setListener(SearchListener listener) {
        this.listener = listener;
        return true;
    }
}
