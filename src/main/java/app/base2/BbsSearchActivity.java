/*
 * Connects the board search panel to the list. The panel starts hidden, and a back press while it
 * is visible closes it and is consumed. A search sets the gender, age and pref filters on bbs_list
 * and reloads the list.
 */
package app.base2;

import net.selnedor.app.bbs.list.BbsListView;
import net.selnedor.app.bbs.search.BbsSearchLinearLayout;
import net.selnedor.app.bbs.search.SearchPanelBase;

public abstract class BbsSearchActivity extends TalkActivity implements SearchPanelBase.SearchListener {
    @Override
    protected void bindViews() {
        super.bindViews();
        BbsSearchLinearLayout view = (BbsSearchLinearLayout) findViewByName("bbs_search");
        view.setListener(this);
        view.hide();
    }

    @Override
    public boolean isBackKeyConsumed() {
        BbsSearchLinearLayout view = (BbsSearchLinearLayout) findViewByName("bbs_search");
        if (view == null) {
            return super.isBackKeyConsumed();
        }
        // A visible panel absorbs the back press by hiding itself. Otherwise the superclass
        // decides.
        if (view.isPanelVisible()) {
            view.hide();
            return true;
        }
        return super.isBackKeyConsumed();
    }

    @Override
    public void onSearch(String gender, String age, String pref) {
        BbsListView view = (BbsListView) findViewByName("bbs_list");
        view.setGender(gender);
        view.setAge(age);
        view.setPref(pref);
        view.doLoad();
    }
}
