/*
 * Adds the mall header to the mall tab setup; this activity listens to the header, and the
 * header's search action opens the mall search view.
 */
package app.base2;

import app.mall.MallHeaderView;

import net.selnedor.app.mall.MallHeaderLinearLayout;
import net.selnedor.app.mall.search.MallSearchLinearLayout;

/**
 * モールタブアクティビティ基本処理
 * 
 */
public abstract class MallActivity extends MallBaseActivity implements MallHeaderView.Listener  {
    @Override
    protected void bindViews() {
        super.bindViews();
        mallHeaderLayout = (MallHeaderLinearLayout) findViewByName("mall_header");
        mallHeaderLayout.setListener(this);
    }

    @Override
    public void openMallSearch() {
        // The search view is looked up by name on each call, not kept in a field.
        MallSearchLinearLayout searchView = (MallSearchLinearLayout) findViewByName("mall_search");
        searchView.show();
    }
}
