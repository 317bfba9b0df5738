/*
 * Replaces the list selector with color 0, which is fully transparent, so pressed or selected rows
 * show no highlight; loading and filtering come from FilteredPostListView.
 */
package app.garrevio;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

public abstract class TransparentSelectorPostView extends FilteredPostListView {

    public TransparentSelectorPostView(Context oContext, AttributeSet oSet) {
        super(oContext, oSet);
    }

    @Override
    public boolean disableSelector() {
        ColorDrawable oColor = new ColorDrawable(0);
        this.setSelector(oColor);
        return true;
    }

}
