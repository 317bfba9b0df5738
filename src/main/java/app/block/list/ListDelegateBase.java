/*
 * Routes the list's item and range hooks to one optional ListDelegateCallback. Each hook returns
 * false and does nothing while no callback is set, and true after forwarding. onFirstFieldFocus
 * goes to onBindItem and onLastFieldFocus to onItemClick. onFieldFocus goes to onItemUpdated,
 * onRangeChanged to onEmptyChanged, and unblockItem to onUnblock.
 */
package app.block.list;

import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;

public abstract class ListDelegateBase extends MuteAwareBlockBase {
    protected ListDelegateCallback callback = null;

    public ListDelegateBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean onFirstFieldFocus(ParamMap item) {
        if (callback == null) return false;
        callback.onBindItem(item);
        return true;
    }

    @Override
    protected boolean onLastFieldFocus(ParamMap item) {
        if (callback == null) return false;
        callback.onItemClick(item);
        return true;
    }

    @Override
    protected boolean onFieldFocus(int position, ParamMap item) {
        if (callback == null) return false;
        callback.onItemUpdated(position, item);
        return true;
    }

    /**
     * Only positionStart is used: 0 reports empty as true, 3 reports false; itemCount and
     * notifyType are ignored.
     */
    @Override
    protected boolean onRangeChanged(int positionStart, int itemCount, int notifyType) {
        if (callback == null) return false;
        callback.onEmptyChanged(positionStart < 1);
        return true;
    }

    protected boolean unblockItem(ParamMap item) {
        if (callback == null) return false;
        callback.onUnblock(item);
        return true;
    }

    /**
     * Replaces any earlier callback; passing null turns every hook back into a no-op returning
     * false. It always returns true.
     */
    public boolean setCallback(ListDelegateCallback callback) {
        this.callback = callback;
        return true;
    }

    public interface ListDelegateCallback {
        void onBindItem(ParamMap param);

        void onItemClick(ParamMap param);

        void onItemUpdated(int position, ParamMap item);

        void onEmptyChanged(boolean empty);

        void onUnblock(ParamMap item);
    }
}
