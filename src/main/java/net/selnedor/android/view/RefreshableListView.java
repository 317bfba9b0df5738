/*
 * Fills the list from createItems: unless shouldAutoUpdate is overridden to return false, the
 * constructor hands updateItems to HandlerPost.post rather than calling it inline.
 */
package net.selnedor.android.view;

import android.content.Context;
import android.util.AttributeSet;

import app.util.HandlerPost;
import app.util.Logger2;

public abstract class RefreshableListView extends ClickableListView {


    public RefreshableListView(Context oContext, AttributeSet oSet) {
        super(oContext, oSet);

        if (!this.shouldAutoUpdate()) {
            return;
        }
        HandlerPost.post((new Runnable() {
            @Override
            public void run() {
                RefreshableListView.this.updateItems();
            }
        }));
    }

    public boolean shouldAutoUpdate() {
        return true;
    }

    public boolean updateItems() {
        if (!this.isAdapterReady()) {
            Logger2.warn(this, "update", "adapter is not ready.");
            return false;
        }
        // All rows are replaced by a fresh createItems result, not merged with the old ones.
        this.adapter.setItems(this.createItems());
        return true;
    }
}
