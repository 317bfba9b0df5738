/*
 * Connects the profile_refresh swipe gesture to a profile reload. The constructor registers this
 * object as the listener, and onRefresh then drives loadProfile.
 */
package net.selnedor.app.profile;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.selnedor.app.common.SwipeRefreshLayoutEX;

import app.util.ViewUtils;

public abstract class ProfileRefreshLayout extends ProfileScrollLayout
        implements SwipeRefreshLayout.OnRefreshListener
{
    public ProfileRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        refreshLayout = (SwipeRefreshLayoutEX) ViewUtils.findViewByName(this, "profile_refresh");
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once, not when loading ends, because loadProfile returns
        // before its callbacks bind the data.
        super.stopRefreshing();

        loadProfile();
    }
}
