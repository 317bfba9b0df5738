/*
 * Wraps the list given to the constructor without copying it, so changes made here show in the
 * caller's list. Each mutator edits the list, then calls notifyDataSetChanged so the list view
 * redraws.
 */
package net.selnedor.android.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Adapter whose items are the row views themselves, as AdapterListView fills it: each stored view
 * is shown as its row. Every change notifies the list; an index out of range changes nothing and
 * gives false.
 */
public class ViewListAdapter extends BaseAdapter {
    protected ArrayList<View> items;

    public ViewListAdapter(Context oContext, ArrayList oItems) {
        this.items = oItems;
    }

    public boolean isValidPosition(int nPosition) {
        return nPosition >= 0 && nPosition < this.items.size();
    }

    public boolean insert(int nIndex, View oItem) {
        // Unlike set and remove, an index equal to the size is allowed here and appends the view.
        if (nIndex < 0 || nIndex > this.items.size()) {
            return false;
        }
        this.items.add(nIndex, oItem);
        this.notifyDataSetChanged();
        return true;
    }

    public boolean add(View oItem) {
        this.items.add(oItem);
        this.notifyDataSetChanged();
        return true;
    }

    public boolean addAll(ArrayList oItems) {
        this.items.addAll(oItems);
        this.notifyDataSetChanged();
        return true;
    }

    public boolean remove(int nIndex) {
        if (!this.isValidPosition(nIndex)) {
            return false;
        }
        this.items.remove(nIndex);
        this.notifyDataSetChanged();
        return true;
    }

    /**
     * The indexes count in the list as it was before the call; the last is removed first.
     */
    public boolean removeAll(int[] oIndexs) {
        // Sorting a copy leaves the caller's array untouched.
        int[] oSorted = oIndexs.clone();
        Arrays.sort(oSorted);
        // Going from the highest index down keeps the lower indexes valid: removing [1, 3] from
        // five rows takes row 3 first, then row 1.
        for (int i = oSorted.length - 1; i >= 0; --i) {
            // Indexes out of range are skipped, and the call still gives true and notifies.
            if (this.isValidPosition(oSorted[i])) {
                this.items.remove(oSorted[i]);
            }
        }
        this.notifyDataSetChanged();
        return true;
    }

    public boolean clear() {
        this.items.clear();
        this.notifyDataSetChanged();
        return true;
    }

    public boolean set(int nIndex, View oItem) {
        if (!this.isValidPosition(nIndex)) {
            return false;
        }
        this.items.set(nIndex, oItem);
        this.notifyDataSetChanged();
        return true;
    }

    public boolean setItems(ArrayList oItems) {
        // A null list becomes a new empty one, so getCount keeps working.
        this.items = (oItems == null) ? new ArrayList<View>() : oItems;
        this.notifyDataSetChanged();
        return true;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public View getItem(int nPosition) {
        return this.items.get(nPosition);
    }

    @Override
    public long getItemId(int nPosition) {
        // The position doubles as the id, so ids shift when rows are inserted or removed.
        return nPosition;
    }

    @Override
    public View getView(int nPosition, View oConvertView, ViewGroup oParent) {
        // The stored view is returned as the row, and oConvertView is not reused.
        return this.items.get(nPosition);
    }
}
