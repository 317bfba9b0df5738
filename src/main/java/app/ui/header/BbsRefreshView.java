/*
 * Answers a swipe-to-refresh on the "bbs_refresh" layout by stopping the spinner, asking the
 * "bbs_list" view for more items and then notifying the RefreshListener.
 */
package app.ui.header;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.selnedor.app.bbs.list.BbsListView;
import net.selnedor.app.common.SwipeRefreshLayoutEX;

import app.util.ViewUtils;

abstract public class BbsRefreshView extends RefreshHeaderView implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public void onRefresh()
    {
        super.stopRefreshing();

        BbsListView list = (BbsListView)this.findView("bbs_list");
        list.requestMore();

        this.notifyRefresh();
    }

    public BbsRefreshView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // The lookup runs after super, whose BbsView constructor has already inflated the "bbs"
        // layout into this view.
        this.refreshLayout = (SwipeRefreshLayoutEX)ViewUtils.findViewByName(this, "bbs_refresh");
        this.refreshLayout.setOnRefreshListener(this);
    }
}
