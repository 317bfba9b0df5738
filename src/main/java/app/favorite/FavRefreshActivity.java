/*
 * Adds pull-to-refresh on top of the list: once the list exists, the fav_refresh layout reports
 * pulls to this activity, and each pull reloads the list.
 */
package app.favorite;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.HandlerPost;

import net.selnedor.app.common.SwipeRefreshLayoutEX;

abstract public class FavRefreshActivity extends FavListActivity implements SwipeRefreshLayout.OnRefreshListener {

    protected SwipeRefreshLayoutEX refreshLayout = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refreshLayout = (SwipeRefreshLayoutEX) findViewByName("fav_refresh");
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        favList.doLoad();
        // The spinner is stopped a fixed 1000 ms after the pull rather than when doLoad's data
        // arrives.
        HandlerPost.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
            }
        }, 1000L);
    }

}
