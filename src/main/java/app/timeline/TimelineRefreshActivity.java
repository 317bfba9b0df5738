/*
 * Adds pull-to-refresh to the timeline: the "timeline_refresh" layout calls onRefresh, which
 * reloads the list.
 */
package app.timeline;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.selnedor.app.common.SwipeRefreshLayoutEX;

import app.util.HandlerPost;

public abstract class TimelineRefreshActivity extends TimelineListActivity
	implements SwipeRefreshLayout.OnRefreshListener
{
	protected SwipeRefreshLayoutEX refreshLayout = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.refreshLayout = (SwipeRefreshLayoutEX) findViewByName("timeline_refresh");
		this.refreshLayout.setOnRefreshListener(this);
	}

	@Override
	public void onRefresh() {
		listView.doLoad();
		// The spinner is cleared after a fixed 1000 ms delay, independent of how long the reload
		// takes.
		HandlerPost.postDelayed(new Runnable() {
			@Override
			public void run() {
				refreshLayout.setRefreshing(false);
			}
		}, 1000L);
	}

}
