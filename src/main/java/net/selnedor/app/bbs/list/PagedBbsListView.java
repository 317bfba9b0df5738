/*
 * Starts BbsApi fetches for the current mode using getParams. doLoad resets lastId and sends the
 * result to LoadFirstCallback, which replaces the list. doLoadSync keeps lastId and uses
 * LoadNextCallback, which appends to the list. Both call setCommitPending before the request and
 * always return true.
 */
package net.selnedor.app.bbs.list;

import android.content.Context;
import android.util.AttributeSet;

import app.net.api.BbsApi;
import app.util.DebugLog;

public abstract class PagedBbsListView extends TimedListView {

    public PagedBbsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean doLoad() {
        DebugLog.log(this, "load", "load start.");
        this.setCommitPending();
        // The reset comes before getParams, so the first-page request is built with lastId at -1.
        this.lastId = -1L;
        BbsApi.fetchBbsByType(getBbsMode(), this.getParams(), new LoadFirstCallback(this));
        return true;
    }

    @Override
    public boolean doLoadSync() {
        DebugLog.log(this, "next", "next start.");
        this.setCommitPending();
        BbsApi.fetchBbsByType(this.getBbsMode(), this.getParams(), new LoadNextCallback(this));
        return true;
    }
}
