/*
 * Holds a layer's position as pixel margins measured from the frame center. The layout step adds
 * any pending move and half the frame size before writing the margins to the layout params.
 */
package net.selnedor.app.map;

import android.content.Context;

/**
 * This is a screen margin to help track movement.
 */
public abstract class MapMarginView extends MapPendingMoveView {
    protected float marginLeft = 0;
    protected float marginTop = 0;

    public MapMarginView(final Context context) {
        super(context);
    }

    public float getMarginLeft() {
        return this.marginLeft;
    }

    public float getMarginTop() {
        return this.marginTop;
    }

    /**
     * Only stores the values; the view moves after the next applyMargins or updateLayout.
     */
    public boolean setMargins(final float marginLeft, final float marginTop) {
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        return true;
    }
}
