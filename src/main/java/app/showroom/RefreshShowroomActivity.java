/*
 * Adds pull-to-refresh: registers itself on the showroom_refresh layout, reloads the list on each
 * pull and hides the spinner one second later.
 */
package app.showroom;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.selnedor.app.common.SwipeRefreshLayoutEX;
import app.util.HandlerPost;

public abstract class RefreshShowroomActivity extends MallShowroomActivity implements SwipeRefreshLayout.OnRefreshListener {
    protected SwipeRefreshLayoutEX refreshLayout = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Found only after super.onCreate has set the showroom layout.
        this.refreshLayout = (SwipeRefreshLayoutEX) findViewByName("showroom_refresh");
        this.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        this.listView.doLoad();
        // The spinner is cleared after a fixed 1000 ms, not when doLoad finishes.
        HandlerPost.postDelayed(new Runnable() {
            public void run() {
                RefreshShowroomActivity.this.refreshLayout.setRefreshing(false);
            }
        }, 1000L);
    }
}
