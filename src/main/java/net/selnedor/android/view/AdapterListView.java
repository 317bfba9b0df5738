/*
 * Keeps list rows as ready-made Views in a ViewListAdapter created in the constructor and forwards
 * add, insert, set, remove and clear to it. Each of these first checks that the adapter exists; if
 * not, it logs a warning and returns false, or -1 for the count, instead of throwing. Subclasses
 * supply the full row list through createItems.
 */
package net.selnedor.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import app.util.ArrayConverter;
import app.util.Logger2;

public abstract class AdapterListView extends BaseListView {

    public AdapterListView(Context oContext, AttributeSet oSet) {
        super(oContext, oSet);
        // The adapter starts with an empty list, so isAdapterReady is true from here on unless the
        // field is later set to null.
        adapter = new ViewListAdapter(this.getContext(), new ArrayList());
        this.setAdapter(adapter);
    }
    /**
     * Builds the full row list; RefreshableListView hands the result to the adapter to replace all
     * rows at once.
     */
    protected abstract ArrayList createItems();

    public boolean insertItem(int nIndex, View oItem) {
        if (!this.isAdapterReady()) {
            Logger2.warn(this, "add", "adapter is not ready.");
            return false;
        }
        return adapter.insert(nIndex, oItem);
    }

    public boolean addItem(View oItem) {
        if (!this.isAdapterReady()) {
            Logger2.warn(this, "add", "adapter is not ready.");
            return false;
        }
        return this.adapter.add(oItem);
    }

    @Override
    public int getCount() {
        if (!this.isAdapterReady()) {
            Logger2.warn(this, "count", "adapter is not ready.");
            // -1 means there is no adapter; callers that loop up to the count, such as getItems,
            // then see no rows.
            return -1;
        }
        return this.adapter.getCount();
    }

    public View[] getItems() {
        ArrayList<View> oItems = new ArrayList<View>();
        // getCount is read on every pass; with no adapter it is -1, so the loop never runs and an
        // empty array comes back.
        for (int nIndex = 0; nIndex < this.getCount(); ++nIndex) {
            oItems.add(adapter.getItem(nIndex));
        }
        return ArrayConverter.toViewArray(oItems);
    }

    public boolean addItems(ArrayList oItems) {
        if (!this.isAdapterReady()) {
            Logger2.warn(this, "add", "adapter is not ready.");
            return false;
        }
        return this.adapter.addAll(oItems);
    }

    public View getItemView(int nIndex) {
        // Out-of-range positions, or no adapter at all, give null instead of an exception.
        if (!this.isValidPosition(nIndex)) {
            return null;
        }
        return adapter.getItem(nIndex);
    }

    public boolean isAdapterReady() {
        return this.adapter != null;
    }

    public boolean removeItem(int nIndex) {
        if (!this.isAdapterReady()) {
            Logger2.warn(this, "remove", "adapter is not ready.");
            return false;
        }
        return this.adapter.remove(nIndex);
    }

    public boolean removeItems(int[] oIndexs) {
        if (!this.isAdapterReady()) {
            Logger2.warn(this, "remove", "adapter is not ready.");
            return false;
        }
        return this.adapter.removeAll(oIndexs);
    }

    public boolean clearItems() {
        if (!this.isAdapterReady()) {
            Logger2.warn(this, "removeAll", "adapter is not ready.");
            return false;
        }
        return this.adapter.clear();
    }

    public boolean setItem(int nIndex, View oItem) {
        if (!this.isAdapterReady()) {
            Logger2.warn(this, "set", "adapter is not ready.");
            return false;
        }
        return this.adapter.set(nIndex, oItem);
    }

}
