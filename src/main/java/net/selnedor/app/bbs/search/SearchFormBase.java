/*
 * Inflates the bbs_search layout into this view and looks up its three option lists by name. The
 * getters return each list's selected key. The layout must supply views named search_gender,
 * search_age and search_pref of the matching list types.
 */
package net.selnedor.app.bbs.search;

import app.base.ViewHelperActivity;
import app.util.ViewInflater;
import app.util.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;

public abstract class SearchFormBase extends ViewHelperActivity {

    protected BbsSearchGenderListView genderList = null;
    protected BbsSearchAgeListView ageList = null;
    protected BbsSearchPrefListView prefList = null;

    public SearchFormBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come first, because the lookups below search the inflated children.
        ViewInflater.inflateByNameInto("bbs_search", this);
        // A view of another type under this name makes the cast throw ClassCastException during
        // construction.
        this.genderList = (BbsSearchGenderListView) ViewUtils.findViewByName(this, "search_gender");
        this.ageList = (BbsSearchAgeListView) ViewUtils.findViewByName(this, "search_age");
        this.prefList = (BbsSearchPrefListView) ViewUtils.findViewByName(this, "search_pref");
    }

    protected String getAge() {
        return this.ageList.getSelectedItemKey();
    }

    protected String getGender() {
        return this.genderList.getSelectedItemKey();
    }

    protected String getPref() {
        return this.prefList.getSelectedItemKey();
    }
}
