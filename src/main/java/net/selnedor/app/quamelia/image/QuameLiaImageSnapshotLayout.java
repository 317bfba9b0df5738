package net.selnedor.app.quamelia.image;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * Saves the item positions so that items moved by dragging can be put back.
 */
public abstract class QuameLiaImageSnapshotLayout extends QuameLiaImageLoadingLayout {

    /**
     * Reordering context - current cached layout state
     */
    protected ArrayList snapshots = new ArrayList();
    /**
     * Read by the item touch listener. Items are dragged only while this is true.
     */
    protected boolean snapshotEnabled = false;

    /**
     * Constructor
     */
    public QuameLiaImageSnapshotLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Leaves the snapshot list empty, so refreshItems moves nothing until snapshots are
        // enabled.
        setSnapshotEnabled(false);
    }

    /**
     * Refresh all items controls
     */
    @Override
    public boolean refreshItems() {
        boolean result = false;

        /**
         * Restore item layouts from snapshot if one was taken
         */
        if (snapshots.size() == 8) {
            for (int i = 0; i < 8; i++) {
                View v = getItemContainer(i);
                Rect snap = (Rect)snapshots.get(i);
                v.layout(snap.left, snap.top, snap.right, snap.bottom);
            }
        }

        /**
         * Reset all images and return
         */
        result = super.refreshItems();
        return(result);
    }

    /**
     * Enable or disable snapshot functionality
     */
    public boolean setSnapshotEnabled(boolean enabled) {

        /**
         * Remember enabled state and snapshot
         */
        this.snapshotEnabled = enabled;
        // Each enable retakes the positions from the current bounds and replaces the earlier
        // snapshot. Call it once the items are laid out.
        if (enabled) { saveSnapshot(); }

        return(true);
    }

    /**
     * Save current layout as snapshots
     */
    protected boolean saveSnapshot() {
        boolean result = false;

        /**
         * Cleanup and reset snapshot cache
         */
        snapshots.clear();

        /**
         * Recreate snapshot cache from current view
         */
        for (int i = 0; i < 8; i++) {
            View v = getItemContainer(i);
            Rect r = new Rect();
            r.left = v.getLeft();
            r.top = v.getTop();
            r.right = v.getRight();
            r.bottom = v.getBottom();
            snapshots.add(r);
        }

        result = true;
        return(result);
    }


}
