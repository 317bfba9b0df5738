/*
 * Holds the gender, age and pref search filters that the setters store, and turns them, together
 * with lastId, into request parameters. Each key is added only when it has a value, so with no
 * filters and lastId at -1 the map is empty.
 */
package net.selnedor.app.bbs.list;

import app.base.ParamMap;
import app.util.StringUtils;

import android.content.Context;
import android.util.AttributeSet;

public abstract class SearchParamsListView extends BbsVisibleModeView {

    protected String gender = null;
    protected String age = null;
    protected String pref = null;

    public SearchParamsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected ParamMap getParams() {
        ParamMap params = new ParamMap();
        // For example, lastId 120 adds id=120, while after a reset to -1 the id key is left out.
        if (-1L != this.lastId) {
            params.putLong("id", this.lastId);
        }

        // Filters that StringUtils.isEmpty reports as empty are left out of the request.
        if (!StringUtils.isEmpty(this.gender)) {
            params.putString("gender", this.gender);
        }

        if (!StringUtils.isEmpty(this.age)) {
            params.putString("age", this.age);
        }

        if (!StringUtils.isEmpty(this.pref)) {
            params.putString("pref", this.pref);
        }

        return params;
    }

    /**
     * Each setter only stores its value, and the next getParams call picks it up. All three
     * setters always return true.
     */
    public boolean setAge(String age) {
        this.age = age;
        return true;
    }

    public boolean setGender(String gender) {
        this.gender = gender;
        return true;
    }

    public boolean setPref(String pref) {
        this.pref = pref;
        return true;
    }
}
