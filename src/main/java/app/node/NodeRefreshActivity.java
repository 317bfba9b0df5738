/*
 * Adds pull-to-refresh to the node list. A swipe reloads the list, and the spinner is hidden one
 * second later whether or not the load has finished.
 */
package app.node;

import app.util.HandlerPost;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.selnedor.app.common.SwipeRefreshLayoutEX;

/**
 * 信息分支详情
 *
 */
public abstract class NodeRefreshActivity extends NodeListActivity implements SwipeRefreshLayout.OnRefreshListener {

    protected SwipeRefreshLayoutEX refreshLayout = null;

    /**
     * 创建页面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent sets up nodeList first, so onRefresh can always use it.
        super.onCreate(savedInstanceState);

        // 页面刷新
        refreshLayout = (SwipeRefreshLayoutEX) findViewByName("node_refresh");
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * 刷新帖子清单
     */
    @Override
    public void onRefresh() {
        nodeList.doLoad();
        // The spinner stops on a fixed 1000 ms delay, not when the load completes.
        HandlerPost.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
            }
        }, 1000L);
    }

}
