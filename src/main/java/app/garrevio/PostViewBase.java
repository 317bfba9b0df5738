/*
 * Root of the post list views: holds the board id that loading and filtering use, null until set,
 * and turns selection off for subclasses.
 */
package app.garrevio;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.SimpleListView;

public abstract class PostViewBase extends SimpleListView {

    protected String boardId = null;

    public PostViewBase(Context oContext, AttributeSet oSet) {
        super(oContext, oSet);
    }

    @Override
    public boolean isSelectionAllowed() {
        return false;
    }

}
