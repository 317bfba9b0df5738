/*
 * Forwards list events to an optional MsgListListener; when none is set, each hook does nothing.
 * Every method returns true except notifyItemDeleted, which returns false when there is no
 * listener. The load callbacks call onLastFieldFocus when a load fails.
 */
package net.selnedor.app.msg.list;

import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;

public abstract class MsgListListenerView extends MsgListRequestView {

    public interface MsgListListener {

        void onAction(ParamMap params);

        void onRefresh();

        void onItemInserted(int index, ParamMap params);

        void onMessageAdded(ParamMap params);

        void onItemClicked(ParamMap params);
        void onItemDeleted(ParamMap params);
    }

    /**
     * Holds a single listener that setListener replaces. A null value means events are dropped.
     */
    protected MsgListListener listener = null;

    public MsgListListenerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The params are ignored here; only a refresh signal reaches the listener.
     */
    @Override
    protected boolean onFirstFieldFocus(ParamMap params) {
        if (listener == null) {
            return true;
        }
        listener.onRefresh();
        return true;
    }

    /**
     * Load callbacks also call this after a failed fetch. A listener therefore receives
     * onMessageAdded with the failure params as well.
     */
    @Override
    protected boolean onLastFieldFocus(ParamMap params) {
        if(listener == null) {
            return true;
        }
        listener.onMessageAdded(params);
        return true;
    }

    @Override
    protected boolean onFieldFocus(int index, ParamMap params) {
        if (listener == null) {
            return true;
        }
        listener.onItemInserted(index, params);
        return true;
    }

    /**
     * The only notifier that reports false without a listener, so a caller can tell the delete was
     * not handled.
     */
    protected boolean notifyItemDeleted(ParamMap params) {
        if(listener == null) {
            return false;
        }
        listener.onItemDeleted(params);
        return true;
    }

    protected boolean notifyItemClicked(ParamMap params) {
        if (listener == null) {
            return true;
        }
        listener.onItemClicked(params);
        return true;
    }

    protected boolean notifyItemAction(ParamMap params) {
        if(listener == null) {
            return true;
        }
        listener.onAction(params);
        return true;
    }

    /**
     * Passing null detaches the current listener. The method always returns true.
     */
    public boolean setListener(MsgListListener listener) {
        this.listener = listener;
        return true;
    }
}
