/*
 * The three loads share ModeRouter.fetchMessages with the current mode and differ only in their
 * params and callback. doLoad replaces the whole list, doLoadSync appends after the last id, and
 * loadPrev prepends before the first id. Each load calls setCommitPending first, and each callback
 * sets the list's loading flag while data arrives.
 */
package net.selnedor.app.msg.list;

import app.base.ParamMap;
import app.net.api.CallbackHelper;
import app.net.api.ModeRouter;

import android.content.Context;
import android.util.AttributeSet;

public abstract class MsgListLoaderView extends MsgListWithDefaults {

    public MsgListLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sends params holding only the friend; RefreshLoadCallback replaces the items with the
     * result.
     */
    @Override
    public boolean doLoad() {
        setCommitPending();
        return ModeRouter.fetchMessages(getMode(), getParams(), new RefreshLoadCallback(this, (MsgListView) this));
    }

    /**
     * Sends "next" with getLast, which is -1 when the list is empty; NextLoadCallback appends the
     * result.
     */
    @Override
    public boolean doLoadSync() {
        setCommitPending();
        return ModeRouter.fetchMessages(getMode(), getParamsNext(), new NextLoadCallback(this, (MsgListView) this));
    }

    /**
     * onScroll calls this when the top row reaches the top edge. Its results are prepended.
     */
    public boolean loadPrev() {
        setCommitPending();
        return ModeRouter.fetchMessages(getMode(), getParamsPrev(), new PrevLoadCallback(this, (MsgListView) this));
    }

    /**
     * This is an inner class, so each subclass constructor must supply an enclosing instance
     * through owner.super(listView).
     */
    abstract class LoadCallback implements CallbackHelper.ResultCallback {

        protected MsgListView pListView;

        public LoadCallback(MsgListView listView) {
            pListView = listView;
        }

        @Override
        public void onResult(boolean success, ParamMap params) {
            // loading is cleared only after handleResult returns. If handleResult throws, the flag
            // stays true.
            handleResult(success, params);
            pListView.loading = false;
        }

        @Override
        public void onData(ParamMap param) {
            pListView.loading = true;
        }

        abstract void handleResult(boolean success, ParamMap params);
    }
}
