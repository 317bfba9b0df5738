/*
 * Lists the options from the asset source as rows and can select one by key. createItems builds a
 * row for each option through createOptionView, and setSelectedItemKey moves the list selection
 * and the highlight to the matching row.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import app.base.ParamMap;
import app.util.Logger2;

public abstract class OptionListView extends OptionBaseView {
    public OptionListView(Context context, AttributeSet atr) {
        super(context, atr);
    }

    @Override
    protected ArrayList<View> createItems() {
        ArrayList<View> views = new ArrayList<View>();
        // With no options loaded, the list is empty.
        if (null == options) {
            return views;
        }
        
        ParamMap[] values = options.getItems();
        for (ParamMap cap: values) {
            View child = createOptionView(cap);
            views.add(child);
        }
        
        return views;
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each measure pass also calls invalidateViews, so the rows are redrawn after every
        // measurement.
        this.invalidateViews();
    }
    
    public boolean setSelectedItemKey(String key) {
        Logger2.logDebug(this, "setSelectedItemKey", "key is '%s'.", key);
        // The option index doubles as the row position, because createItems adds rows in option
        // order. A negative index leaves the selection and highlight unchanged and returns false.
        int index = options.indexOfKey(key);
        if (index < 0) {
            Logger2.logWarning(this, "setSelectedItemKey", "index not found.");
            return false;
        }
        
        this.setSelection(index);
        View v = getItemView(index);
        highlightView(v);
        return true;
    }
    
    /**
     * Used by SelectionListView to hand a clicked row's data to a listener.
     */
    public interface OptionSelectListener {
        void onSelected(ParamMap data);
    }
    
}
