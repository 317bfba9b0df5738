/*
 * Drives a pull-to-refresh layout from a custom linear layout. startRefresh shows the indicator,
 * runs the refresh half a second later, and hides the indicator after one second. stopRefreshing
 * hides it one second after being called. refreshLayout starts null and is assigned by a subclass;
 * startRefresh returns false while it is null.
 */
package app.base;

import android.content.Context;
import android.util.AttributeSet;

import app.util.HandlerPost;
import ui.base.FindViewLinearLayout;
import net.selnedor.app.common.SwipeRefreshLayoutEX;

public abstract class SwipeRefreshActivity extends FindViewLinearLayout {

    protected SwipeRefreshLayoutEX refreshLayout = null;

    public SwipeRefreshActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void stopRefreshing() {
        HandlerPost.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
            }
        }, 1000);
    }

    public boolean startRefresh(final Runnable refresh) {
        if (refreshLayout == null) {
            return false;
        }
        refreshLayout.setRefreshing(true);
        // Hide the refresh indicator after one second.
        HandlerPost.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
            }
        }, 1000);
        if (refresh == null) {
            return true;
        }
        else {
            // The refresh runs at 500 ms, half a second before the one-second hide fires.
            HandlerPost.postDelayed(refresh, 500);
        }
        return true;
    }
}
