/*
 * Starts fetches of talk history for the list. A fresh load begins from id -1 and is handled by
 * LoadCallback. Paging continues from lastItemId, which createView moves forward as rows are
 * built, and is handled by NextCallback.
 */
package app.talk.list;

import app.net.api.TalkApi;
import app.util.Logger2;

import android.content.Context;
import android.util.AttributeSet;

public abstract class TalkHistoryView extends TalkItemListView {

    public TalkHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean doLoad() {
        Logger2.info(this, "load", "load start.");
        // Put into pending commit state before the request goes out; the callbacks later commit
        // cell 0 or 1.
        setCommitPending();
        // Resetting to -1 makes the fetch start over, and the views built for it then set
        // lastItemId again.
        lastItemId = -1;
        TalkApi.fetchTalk(lastItemId, new LoadCallback(this));
        return true;
    }

    @Override
    public boolean doLoadSync() {
        Logger2.info(this, "next", "next start.");
        setCommitPending();
        // Uses whatever lastItemId the last built rows left behind, so this only pages forward
        // correctly after a load.
        TalkApi.fetchTalk(lastItemId, new NextCallback(this));
        return true;
    }
}
