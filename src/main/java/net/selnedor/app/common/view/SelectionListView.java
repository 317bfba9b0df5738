/*
 * Handles row clicks by highlighting the clicked row and passing its data, wrapped in a new
 * ParamMap, to an optional option listener. The view registers itself as its own item listener in
 * the constructor.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import app.base.ParamMap;
import app.util.Logger2;
import net.selnedor.android.view.SelectableListView;

public abstract class SelectionListView extends HighlightListView
        implements SelectableListView.ItemEventListener {
    protected OptionListView.OptionSelectListener listener = null;

    public SelectionListView(Context context, AttributeSet atr) {
        super(context, atr);
        setOnItemListener(this);
    }

    @Override
    public boolean onItemLongClicked(AdapterView parent, View view, int position,
            long id, app.util.ParamMap map) {
        Logger2.logDebug(this, "onItemLongClick", "position is '%d'.", position);
        // Long clicks are only logged, and the method returns false.
        return false;
    }
    
    @Override
    public void onItemClicked(AdapterView parent, View view, int position,
            long id, app.util.ParamMap map) {
        // The row is highlighted even when no listener is set.
        highlightView(view);
        if (null == listener) {
            return;
        }
        
        // The map arrives as app.util.ParamMap and is wrapped in an app.base.ParamMap for the
        // listener.
        listener.onSelected(new ParamMap(map));
    }

    public boolean setOptionSelectListener(OptionListView.OptionSelectListener listener) {
        this.listener = listener;
        return true;
    }
}
