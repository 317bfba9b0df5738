/*
 * Adds click, long-click and selection handling to AdapterListView. The view registers itself as
 * its own item click and long-click listener, marks the touched row selected, then passes the row
 * view, its position and the map stored in the row's tag to an optional ItemEventListener.
 */
package net.selnedor.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.util.Logger2;
import app.util.ParamMap;
import app.util.ViewTagUtil;

public abstract class ClickableListView extends AdapterListView implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {


    protected SelectableListView.ItemEventListener itemListener = null;

    public ClickableListView(Context oContext, AttributeSet oSet) {
        super(oContext, oSet);
        this.setClickable(true);
        this.setLongClickable(true);
    }

    @Override
    public void onItemClick(AdapterView oView, View oItem, int nIndex, long id) {
        this.setSelection(nIndex);
        // The row view is taken from the adapter by position, and its tag map goes to the listener
        // with the event.
        if (this.itemListener != null) {
            View oItemView = this.getItemView(nIndex);
            ParamMap oValues = ViewTagUtil.getTagMap(oItemView);
            this.itemListener.onItemClicked(oView, oItemView, nIndex, id, oValues);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView oView, View oItem, int nIndex, long id) {
        this.setSelection(nIndex);
        boolean bHandled = false;
        if (this.itemListener != null) {
            View oItemView = this.getItemView(nIndex);
            ParamMap oValues = ViewTagUtil.getTagMap(oItemView);
            // The listener's answer tells the list whether the long click was consumed; with no
            // listener false is returned, meaning not handled.
            bHandled = this.itemListener.onItemLongClicked(oView, oItemView, nIndex, id, oValues);
        }
        return bHandled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Registration happens on each size change, so item events reach this view only after the
        // list has first been laid out.
        this.setOnItemClickListener(this);
        this.setOnItemLongClickListener(this);
    }

    public void scrollToTop() {
        this.smoothScrollToPositionFromTop(0, 0);
    }

    public boolean isSelectionAllowed() {
        return true;
    }

    public void setOnItemListener(SelectableListView.ItemEventListener oListener) {
        this.itemListener = oListener;
    }

    protected void setSelected(int nPosition) {
        if (!this.isValidPosition(nPosition)) {
            Logger2.warnClass(ListView.class, "setSelected", "invalid position.");
            return;
        }
        // only items whose selected state changes are updated
        for (int nIndex = 0; nIndex < this.getCount(); ++nIndex) {
            View oItem = this.getItemView(nIndex);
            if (nIndex == nPosition && oItem.isSelected()) {
                continue;
            }
            if (nIndex != nPosition && !oItem.isSelected()) {
                continue;
            }
            // Example: rows 0 to 2 with row 1 selected and nPosition 2: row 0 is skipped, row 1 is
            // cleared, row 2 is set, and only those two rows are redrawn.
            oItem.setSelected(nIndex == nPosition);
            oItem.invalidate();
        }
        this.invalidate();
    }

    @Override
    public void setSelection(int nPostition) {
        // An invalid position is only logged; the stored position and row states stay as they
        // were.
        if (!this.isValidPosition(nPostition)) {
            Logger2.warn(this, "setSelection", "invalid select position is '%d'.", nPostition);
            return;
        }
        // The position is stored before rows are marked, so getSelectedItemPosition and
        // getSelectedItem already see the new value.
        this.selectedPosition = nPostition;
        this.setSelected(nPostition);
        // When isSelectionAllowed is false, only the row states and stored position change;
        // ListView's own setSelection, which moves the list to the row, is skipped.
        if (this.isSelectionAllowed()) {
            super.setSelection(nPostition);
        }
        Logger2.debug(this, "setSelection", "select position is '%d'.", nPostition);
    }

}
