/*
 * Forwards list events to an optional ThreadListListener. onFirstFieldFocus calls onRefresh,
 * onLastFieldFocus calls onAppend, onFieldFocus calls onItemChanged, and row taps call onDelete or
 * onIconClick. The paging callbacks call onLastFieldFocus when a fetch fails. With no listener
 * every hook does nothing; each returns true, except notifyDelete, which returns false.
 */
package net.selnedor.app.thread.list;

import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;

public abstract class ThreadListCallbackView extends ThreadListParamsView {

    /**
     * Null until setListener is called. A later call replaces the listener, and passing null turns
     * forwarding off.
     */
    protected ThreadListListener listener = null;

    public ThreadListCallbackView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected boolean onFirstFieldFocus(final ParamMap params) {
        if (listener == null)
            return true;
        listener.onRefresh();
        return true;
    }

    @Override
    protected boolean onLastFieldFocus(final ParamMap params) {
        if (listener == null)
            return true;
        listener.onAppend(params);
        return true;
    }

    @Override
    protected boolean onFieldFocus(int n, final ParamMap params) {
        if (listener == null)
            return true;
        listener.onItemChanged(n, params);
        return true;
    }

    protected boolean notifyDelete(final ParamMap params) {
        if (listener == null)
            return false;
        listener.onDelete(params);
        return true;
    }

    protected boolean notifyIconClick(final ParamMap params) {
        if (listener == null)
            return true;
        listener.onIconClick(params);
        return true;
    }

    public boolean setListener(ThreadListListener listener_) {
        listener = listener_;
        return true;
    }

    public interface ThreadListListener {
        void onRefresh();

        void onAppend(final ParamMap params);

        void onItemChanged(int n, final ParamMap params);

        void onDelete(final ParamMap params);

        void onIconClick(final ParamMap params);
    }
}
