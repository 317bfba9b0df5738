/*
 * Replaces a list item's view when its data changes. The item is found through getPositionById on
 * the old data, then either rebuilt in place or moved to the top as a new view.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.base.ParamMap;
import app.util.EmptyUtils;
import app.util.Logger2;
import app.util.StringEquality;

public abstract class UpdatableDataListView extends DataListView {

    public UpdatableDataListView(Context context, AttributeSet atr) {
        super(context, atr);
    }

    public boolean updateItem(ParamMap oldData, ParamMap newData) {
        if (EmptyUtils.isEmptyMap(oldData)
                || EmptyUtils.isEmptyMap(newData)) {
            Logger2.logWarning(this, "update", "data is empty.");
            // Empty old or new data is logged and reported as true, with nothing changed.
            return true;
        }

        int index = getPositionById(oldData);
        if (index < 0) {
            Logger2.logWarning(this, "update", "invalid position.");
            // Data that matches no item returns false.
            return false;
        }
        
        // A changed id moves the item to the top with a new view.
        if (index != 0 && !StringEquality.equalsNonNull(oldData.getValue("id"), newData.getValue("id"))) {
            // For example, an item at index 3 with a new id is removed and a freshly created view
            // is inserted at index 0. An item at index 0 falls through to the in-place path even
            // when its id changed.
            removeItem(index);
            View child = createView(newData);
            insertItem(0, child);
            return true;
        }

        Logger2.logDebug(this, "update", "same id is updating.");
        View targetView = createView(newData);
        // The item keeps its position while a newly created view replaces the old one.
        setItem(index, targetView);
        return true;
    }

}
