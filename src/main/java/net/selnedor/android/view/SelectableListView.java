/*
 * Sets list appearance in the constructor and reads the selected row from the stored
 * selectedPosition, which ClickableListView.setSelection updates, rather than from ListView's own
 * selection.
 */
package net.selnedor.android.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.util.ParamMap;
import app.util.ViewTagUtil;

public abstract class SelectableListView extends RefreshableListView {

    public SelectableListView(Context oContext, AttributeSet oSet) {
        super(oContext, oSet);
        this.setScrollingCacheEnabled(false);
        this.setFadingEdgeLength(0);
        this.setCacheColorHint(Color.WHITE);
        this.setDividerHeight(1);
        this.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
    }

    public interface ItemEventListener {
        void onItemClicked(AdapterView oView, View oItem, int idx, long id, ParamMap oValues);
        boolean onItemLongClicked(AdapterView oView, View oItem, int idx, long id, ParamMap oValues);
    }

    public ParamMap getSelectedItemHashMapEX() {
        // The map is the one stored in the selected row's tag.
        View oSelected =  this.getSelectedItem();
        return ViewTagUtil.getTagMap(oSelected);
    }

    @Override
    public View getSelectedItem() {
        // Goes through getItemView, so any position that isValidPosition rejects gives null rather
        // than an exception.
        return this.getItemView(this.selectedPosition);
    }

}
