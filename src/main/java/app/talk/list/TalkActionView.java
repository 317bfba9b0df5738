/*
 * Turns the list's focus and range hooks, plus the row buttons, into calls on a single
 * TalkActionListener. Each hook returns false and does nothing when no listener is set, and
 * returns true once it has forwarded the call. Subclasses use the notify methods for the delete,
 * block, mute and icon buttons.
 */
package app.talk.list;

import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.SimpleListView;

public abstract class TalkActionView extends SimpleListView {

    /**
     * Receives every forwarded gesture together with the ParamMap of the row it came from.
     */
    public static interface TalkActionListener {
        public void onItemPressed(ParamMap data);
        public void onSwipe(ParamMap data);
        public void onTalkClickBlock(ParamMap data);
        public void onTalkClickDelete(ParamMap data);
        public void onTalkClickMute(ParamMap data);
        public void onTalkClickIcon(ParamMap data);
        public void onUnreadChanged(boolean nodata);
        public void onItemAction(int tag, ParamMap data);
    }

    /**
     * Holds at most one listener; a later setListener call replaces it.
     */
    protected TalkActionListener listener = null;

    public TalkActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean onFirstFieldFocus(ParamMap data) {
        if (listener == null) {
            return false;
        }
        listener.onSwipe(data);
        return true;
    }

    @Override
    protected boolean onLastFieldFocus(ParamMap data) {
        if (listener == null) {
            return false;
        }
        listener.onItemPressed(data);
        return true;
    }

    @Override
    protected boolean onFieldFocus(int tag, ParamMap data) {
        if (listener == null) {
            return false;
        }
        listener.onItemAction(tag, data);
        return true;
    }

    @Override
    protected boolean onRangeChanged(int start, int size, int count) {
        if (listener == null) {
            return false;
        }
        // The flag is true only when the visible range starts at index 0: start 0 sends true,
        // start 3 sends false. The size and count are not looked at.
        listener.onUnreadChanged(start < 1);
        return true;
    }

    protected boolean notifyBlock(ParamMap data) {
        if (listener == null) {
            return false;
        }
        listener.onTalkClickBlock(data);
        return true;
    }

    protected boolean notifyDelete(ParamMap data) {
        if (listener == null) {
            return false;
        }
        listener.onTalkClickDelete(data);
        return true;
    }

    protected boolean notifyIconClick(ParamMap data) {
        if (listener == null) {
            return false;
        }
        listener.onTalkClickIcon(data);
        return true;
    }

    protected boolean notifyMute(ParamMap data) {
        if (listener == null) {
            return false;
        }
        listener.onTalkClickMute(data);
        return true;
    }

    /**
     * Always returns true; passing null detaches the listener, and every hook then returns false.
     */
    public boolean setListener(TalkActionListener listener) {
        this.listener = listener;
        return true;
    }
}
