/*
 * Holds a layer's not-yet-applied drag step in pixels. The layout step adds it into the margins
 * and sets it back to 0.
 */
package net.selnedor.app.map;

import android.content.Context;

import net.selnedor.app.common.view.ChatImageBaseView;

/**
 * This tracks a pending move.
 */
public abstract class MapPendingMoveView extends ChatImageBaseView {
    protected float pendingX = 0;
    protected float pendingY = 0;

    public MapPendingMoveView(final Context context) {
        super(context);
    }

    /**
     * Overwrites any earlier pending values rather than adding to them, so each step has to be
     * applied before the next one arrives.
     */
    public boolean addPendingMove(final float pendingX, final float pendingY) {
        this.pendingX = pendingX;
        this.pendingY = pendingY;
        return true;
    }
}
