package net.selnedor.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import app.util.UrlBuilder;

public abstract class BaseListView extends ListView {

    /**
     * -1 means no row has been chosen yet.
     */
    protected int selectedPosition = -1;
    protected UrlBuilder adapter = null;

    public BaseListView(Context oContext, AttributeSet oSet) {
        super(oContext, oSet);
    }

    public boolean isValidPosition(int nPosition) {
        // With no adapter every position is invalid, so callers may pass any index.
        if (this.adapter == null) {
            return false;
        }
        return this.adapter.isValidPosition(nPosition);
    }

    @Override
    public int getSelectedItemPosition() {
        // Returns the stored position, not ListView's. It stays -1 until a setSelection call
        // succeeds.
        return this.selectedPosition;
    }

}
