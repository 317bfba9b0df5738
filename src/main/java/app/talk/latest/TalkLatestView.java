/*
 * Serves the latest-talk panel: the constructor makes this view the refresh layout's listener, so
 * each pull runs onRefresh, which calls stopRefreshing before the list is asked for more.
 */
package app.talk.latest;

import app.base.ViewHelperActivity;
import app.talk.list.TalkHistoryView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.selnedor.app.common.SwipeRefreshLayoutEX;

import app.util.ViewInflater;
import app.util.ViewUtils;

/**
 * Constructing this inflates "talk_latest", which holds talk_latest_refresh and talk_latest_list.
 * A pull on the refresh layout reloads the list, then tells the listener.
 */
abstract public class TalkLatestView extends ViewHelperActivity implements SwipeRefreshLayout.OnRefreshListener {
    public interface Listener {
        void onTalkRefresh();
    }

    protected Listener listener = null;

    /**
     * Always returns true; passing null turns off the notifications.
     */
    public boolean setListener(Listener l)
    {
        this.listener = l;
        return true;
    }

    @Override
    public void onRefresh()
    {
        super.stopRefreshing();

        // Looked up by name on every refresh; the cast needs talk_latest_list in the inflated
        // layout to be a TalkHistoryView.
        TalkHistoryView list = (TalkHistoryView)this.findView("talk_latest_list");
        list.requestMore();

        if (this.listener != null) {
            this.listener.onTalkRefresh();
        }
    }

    public TalkLatestView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        ViewInflater.inflateByNameInto("talk_latest", this);

        // Must follow the inflation, since talk_latest_refresh exists only inside the inflated
        // layout; the result goes into the inherited refreshLayout field.
        this.refreshLayout = (SwipeRefreshLayoutEX)ViewUtils.findViewByName(this, "talk_latest_refresh");
        this.refreshLayout.setOnRefreshListener(this);
    }
}
