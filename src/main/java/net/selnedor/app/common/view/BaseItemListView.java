/*
 * Supplies list items through createItems, whose default returns a new empty list, so a subclass
 * must override it for any items to appear.
 */
package net.selnedor.app.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public abstract class BaseItemListView extends BaseEditText {

    public BaseItemListView(Context context, AttributeSet atr) {
        super(context, atr);
    }

    @Override
    protected ArrayList<View> createItems() {
        ArrayList<View> items = new ArrayList<View>();
        return items;
    }

}
