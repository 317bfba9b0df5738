/*
 * Binds the topic header's order selector to board list reloads.
 */
package app.base2;

import app.base.BbsOrderSettings;
import app.ui.header.OrderHeaderView;

import net.selnedor.app.bbs.BbsTopicLinearLayout;

public abstract class BbsTopicActivity extends BbsHeaderScreen implements OrderHeaderView.OrderListener {
    @Override
    protected void bindViews() {
        super.bindViews();
        bbsTopicLayout = (BbsTopicLinearLayout) findViewByName("bbs_topic");
        bbsTopicLayout.setOrderListener(this);
    }

    @Override
    public boolean onOrderSelected(int order) {
        // While a commit is pending, the selection is refused by returning false. A different
        // order reloads at once and returns doLoad's result. Picking the current order starts the
        // layout's refresh, which runs doLoad inside its runnable.
        if (this.bbsListView.isCommitPending()) {
            return false;
        }
        if (order != BbsOrderSettings.getBbsTopicOrder()) {
            return this.bbsListView.doLoad();
        }
        this.bbsLayout.startRefresh(new Runnable() {
            @Override
            public void run() {
                BbsTopicActivity.this.bbsListView.doLoad();
            }
        });
        return true;
    }
}
