/*
 * Turns ParamMap data into item views and adds them to the list. A map is flattened with toList,
 * each node goes through createView, and the views that come back are handed to addItems.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import app.base.ParamMap;
import app.util.EmptyUtils;

public abstract class DataListView extends RangeAwareListView {

    public DataListView(Context context, AttributeSet atr) {
        super(context, atr);
    }

    public boolean addData(ParamMap map) {
        // An empty map, as EmptyUtils judges it, adds nothing and returns false.
        if (EmptyUtils.isEmptyMap(map)) {
            return false;
        }

        ArrayList nodes = map.toList();
        return this.addDataList(nodes);
    }

    public boolean addDataList(ArrayList<ParamMap> nodes) {
        ArrayList<View> views = this.createViewList(nodes);
        return addItems(views);
    }
    
    public ArrayList<View> createViews(ParamMap map) {
        if (EmptyUtils.isEmptyMap(map)) {
            // Unlike addData, an empty map is swapped for a new ParamMap here, so the method goes
            // on to build and return a list instead of stopping early.
            map = new ParamMap();
        }
        
        ArrayList nodes = map.toList();
        ArrayList<View> views = this.createViewList(nodes);
        return views;
    }
    
    public ArrayList<View> createViewList(ArrayList<ParamMap> nodes) {
        ArrayList<View> views = new ArrayList<View>();
        for (ParamMap node: nodes) {
            View v = createView(node);
            // Nodes for which createView returns null are skipped, so the result can be shorter
            // than the input.
            if (null == v) {
                continue;
            }
            
            views.add(v);
        }
        
        return views;
    }
}
