/*
 * A view that turns list events into calls on one listener, which setBbsListener stores and
 * replaces. The superclass hooks feed it as follows: onFirstFieldFocus goes to onBbsItemClick,
 * onLastFieldFocus to onBbsLoadError, onFieldFocus to onIndexedAction, and onRangeChanged to
 * onBbsListScrolled. The dispatch methods and onItemLike handle the remaining per-item actions.
 * Every handler has the same shape. It reads the field into a local once, returns false when
 * nothing is set, and otherwise makes exactly one callback, passing this view and the item.
 */
package net.selnedor.app.bbs.list;

import app.base.ContactPage;
import app.base.ParamMap;
import net.selnedor.android.view.AdapterListView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Maps list gestures onto BbsListListener callbacks: the delete, like, report, icon, image, reply
 * and thread taps go to onDeleteBbsItem, onFavoriteBbsItem, onReportBbsItem, onBbsIconClick,
 * onBbsImageClick, onReplyBbsItem and onOpenBbsThread. Every handler returns false while no
 * listener is set, and true once the event is forwarded.
 */
public abstract class AbstractBbsListView extends BbsActionListView {

    /**
     * Null until setBbsListener runs. Each handler tests it before dispatching, so events that
     * arrive earlier are dropped and their handler returns false.
     */
    protected BbsListListener bbsListener = null;

    /**
     * Every callback that takes an AdapterListView receives this view as that argument, so one
     * listener can serve several lists.
     */
    public interface BbsListListener {

        ContactPage getBbsAdContext();

        void onDeleteBbsItem(AdapterListView view, ParamMap item);

        /**
         * atTop is worked out from the first visible position alone. See onRangeChanged.
         */
        void onBbsListScrolled(AdapterListView view, boolean atTop);

        void onBbsItemClick(AdapterListView view, ParamMap item);

        void onBbsIconClick(AdapterListView view, ParamMap item);

        void onBbsLoadError(AdapterListView view, ParamMap item);

        void onReplyBbsItem(AdapterListView view, ParamMap item);

        void onReportBbsItem(AdapterListView view, ParamMap item);

        void onBbsImageClick(AdapterListView view, ParamMap item);

        void onFavoriteBbsItem(AdapterListView view, ParamMap item);

        void onOpenBbsThread(AdapterListView view, ParamMap item);

        /**
         * Receives the index exactly as onFieldFocus got it, with no range check here.
         */
        void onIndexedAction(AdapterListView view, int index, ParamMap item);
    }

    public AbstractBbsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean onFirstFieldFocus(ParamMap item) {
        // Reading the field once means the null test and the call use the same listener, even if
        // setBbsListener replaces it in between.
        BbsListListener listener = this.bbsListener;
        if (listener == null) {
            return false;
        }
        listener.onBbsItemClick(this, item);
        return true;
    }

    protected boolean dispatchReportClick(ParamMap item) {
        BbsListListener listener = this.bbsListener;
        if (listener == null) {
            return false;
        }
        listener.onReportBbsItem(this, item);
        return true;
    }

    @Override
    protected boolean onLastFieldFocus(ParamMap item) {
        BbsListListener listener = this.bbsListener;
        if (listener == null) {
            return false;
        }
        listener.onBbsLoadError(this, item);
        return true;
    }

    protected boolean dispatchThreadClick(ParamMap item) {
        BbsListListener listener = this.bbsListener;
        if (listener == null) {
            return false;
        }
        listener.onOpenBbsThread(this, item);
        return true;
    }

    @Override
    protected boolean onFieldFocus(int index, ParamMap item) {
        BbsListListener listener = this.bbsListener;
        if (listener == null) {
            return false;
        }
        listener.onIndexedAction(this, index, item);
        return true;
    }

    /**
     * Only one listener is held. A new one replaces the old, and null turns every handler back to
     * returning false. This always returns true.
     */
    public boolean setBbsListener(BbsListListener listener) {
        this.bbsListener = listener;
        return true;
    }

    @Override
    protected boolean onRangeChanged(int firstVisible, int visibleCount, int totalCount) {
        BbsListListener listener = this.bbsListener;
        if (listener == null) {
            return false;
        }
        // visibleCount and totalCount are ignored. For example, firstVisible 0 gives atTop true
        // and firstVisible 3 gives false, so any position below 1 counts as the top.
        listener.onBbsListScrolled(this, firstVisible < 1);
        return true;
    }

    protected boolean dispatchDeleteClick(ParamMap item) {
        BbsListListener listener = this.bbsListener;
        if (listener == null) {
            return false;
        }
        listener.onDeleteBbsItem(this, item);
        return true;
    }

    protected boolean onItemLike(ParamMap item) {
        BbsListListener listener = this.bbsListener;
        if (listener == null) {
            return false;
        }
        listener.onFavoriteBbsItem(this, item);
        return true;
    }

    protected boolean dispatchIconClick(ParamMap item) {
        BbsListListener listener = this.bbsListener;
        if (listener == null) {
            return false;
        }
        listener.onBbsIconClick(this, item);
        return true;
    }

    protected boolean dispatchImageClick(ParamMap item) {
        BbsListListener listener = this.bbsListener;
        if (listener == null) {
            return false;
        }
        listener.onBbsImageClick(this, item);
        return true;
    }

    protected boolean dispatchReplyClick(ParamMap item) {
        BbsListListener listener = this.bbsListener;
        if (listener == null) {
            return false;
        }
        listener.onReplyBbsItem(this, item);
        return true;
    }
}
