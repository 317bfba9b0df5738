/*
 * Keeps the items list in step with the rows of MsgListView and answers the first and last ids
 * that the paging requests use. Append and replace reverse the incoming array before adding it.
 * Prepend inserts each element at index 0, which also reverses it, so all three paths store an
 * array in the same order.
 */
package net.selnedor.app.msg.list;

import app.base.ArrayUtils;
import app.base.IdBundle;
import app.base.ParamMap;
import app.util.EmptyUtils;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

public abstract class MsgListItemsView extends MsgListListenerView {

    /**
     * A raw list holding ParamMap entries, with index 0 as the top row. The getters cast its
     * entries back to ParamMap.
     */
    protected ArrayList items = new ArrayList();

    public MsgListItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns -1 when the list is empty or the top map is empty, and otherwise the top map's id.
     * getParamsPrev sends this value.
     */
    protected long getFirst() {
        if(EmptyUtils.isEmptyList(items))
            return -1;
        IdBundle item = (ParamMap) items.get(0);
        if(EmptyUtils.isEmptyMap(item))
            return -1;
        return item.getId();
    }

    protected long getLast() {
        if(EmptyUtils.isEmptyList(items))
            return -1;
        IdBundle item = (ParamMap)items.get(items.size() - 1);
        if(EmptyUtils.isEmptyMap(item))
            return -1;
        return item.getId();
    }

    /**
     * Each reversed element goes both into items and into the adapter through addItem. For
     * example, [c,b,a] is appended as a, b, c, and the view then jumps to the last row.
     */
    protected boolean appendItems(ParamMap[] param_array) {
        if(EmptyUtils.isEmptyMapArray(param_array))
            return false;

        param_array = ArrayUtils.reverse(param_array);

        for (int i = 0; i < param_array.length; i++) {
            items.add(param_array[i]);
            ((MsgListView) this).addItem(param_array[i]);
        }

        setSelectionFromTop(getCount() - 1, 0);
        return true;
    }

    /**
     * Unlike append, this fills only items and then calls updateItems once, before pinning the
     * view to the bottom row.
     */
    protected boolean replaceItems(ParamMap[] param_array) {
        if(EmptyUtils.isEmptyMapArray(param_array))
            return false;

        items.clear();

        param_array = ArrayUtils.reverse(param_array);

        for (int i = 0; i < param_array.length; i++) {
            items.add(param_array[i]);
        }
        updateItems();
        setSelectionFromTop(getCount() - 1, 0);
        return true;
    }

    protected boolean prependItems(ParamMap[] param_array) {
        if(EmptyUtils.isEmptyMapArray(param_array)) {
            return false;
        }

        // Inserting in order at index 0 turns [x,y,z] into z, y, x at the top.
        for(int i = 0; i < param_array.length; i++) {
            items.add(0, param_array[i]);
            ((MsgListView) this).addItemAt(0, param_array[i]);
        }

        // Selecting index param_array.length keeps the row that used to be first at the top of the
        // screen. After three rows are prepended, that old row sits at index 3.
        setSelectionFromTop(param_array.length, 0);
        return true;
    }
}
