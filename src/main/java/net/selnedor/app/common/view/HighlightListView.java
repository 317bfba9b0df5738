/*
 * Tracks a single highlighted item view. It paints that view with the "rose" color and paints the
 * previously highlighted one back to "white".
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.ColorResources;
import net.selnedor.android.view.SelectableListView;

public abstract class HighlightListView extends SelectableListView {
    protected View selectedView = null;

    public HighlightListView(Context context, AttributeSet atr) {
        super(context, atr);
    }

    protected boolean highlightView(View v) {
        // Highlighting the view that is already highlighted changes nothing.
        if (selectedView == v) {
            return true;
        }

        // The new view is colored before the old one is cleared, and the reference is replaced
        // only after both steps.
        int selectedColor = ColorResources.getColor2("rose");
        v.setBackgroundColor(selectedColor);

        if (null != selectedView) { // clear background for previously selected view
            int normalColor = ColorResources.getColor2("white");
            selectedView.setBackgroundColor(normalColor);
        }

        selectedView = v;
        return true;
    }

}
