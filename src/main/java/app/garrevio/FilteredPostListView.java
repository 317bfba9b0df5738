package app.garrevio;

import app.base.ParamMap;
import app.util.EmptyUtils;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

/**
 * Post list that skips the network request for any board whose id starts with a remembered prefix.
 */
public abstract class FilteredPostListView extends LoadablePostView {

    protected ArrayList prefixes = new ArrayList();

    public FilteredPostListView(Context oContext, AttributeSet oSet) {
        super(oContext, oSet);
    }

    @Override
    public boolean commitCell(int idx, ParamMap oPost) {
        // an empty result marks the board, so later loads of it skip the request
        if (EmptyUtils.isEmptyMap(oPost)) {
            // Duplicates are not checked, so the same id can be stored many times. Extra copies do
            // not change the prefix match.
            prefixes.add(this.boardId);
        }
        return super.commitCell(idx, oPost);
    }

    @Override
    public boolean doLoad() {
        if (this.isFilteredBoard()) {
            this.setCommitPending();
            this.clearItems();
            // The empty map goes through commitCell above, so the board stays marked. Returning
            // false means no request was made.
            this.commitCell(0, new ParamMap());
            return false;
        }
        return super.doLoad();
    }

    protected boolean isFilteredBoard() {
        // Matching is by prefix. A stored "ab" also matches board "abc".
        for (String val : (ArrayList<String>) prefixes) {
            if (this.boardId.startsWith(val)) {
                return true;
            }
        }
        return false;
    }

}
