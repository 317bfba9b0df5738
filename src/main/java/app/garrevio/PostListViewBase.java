/*
 * Turns list focus hooks into post events for one optional PostListListener: the first-field hook
 * reports a click and the indexed field hook a long click, each passing the post map. Every hook
 * returns true, with or without a listener, and the other two hooks do nothing else.
 */
package app.garrevio;

import app.base.ParamMap;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.garrevio.list.PostListView;

public abstract class PostListViewBase extends PostViewBase {

    /**
     * Implemented by whatever hosts the list; both calls pass this view cast to PostListView.
     */
    public interface PostListListener {
        void onPostClicked(PostListView oView, ParamMap oPost);
        void onPostLongClicked(PostListView oView, int idx, ParamMap oPost);
    }

    protected PostListListener listener = null;

    public PostListViewBase(Context oContext, AttributeSet oSet) {
        super(oContext, oSet);
    }

    @Override
    protected boolean onFirstFieldFocus(ParamMap oPost) {
        if (this.listener == null) {
            return true;
        }
        // The cast needs the runtime object to be a PostListView; any other subclass fails here
        // with a ClassCastException.
        this.listener.onPostClicked((PostListView) this, oPost);
        return true;
    }

    @Override
    protected boolean onLastFieldFocus(ParamMap oPost) {
        return true;
    }

    @Override
    protected boolean onFieldFocus(int idx, ParamMap oPost) {
        if (this.listener == null) {
            return true;
        }
        this.listener.onPostLongClicked((PostListView) this, idx, oPost);
        return true;
    }

    @Override
    protected boolean onRangeChanged(int start, int last, int count) {
        return true;
    }

    /**
     * Replaces any earlier listener; passing null turns post events off.
     */
    public boolean setPostListener(PostListListener oListener) {
        this.listener = oListener;
        return true;
    }

}
