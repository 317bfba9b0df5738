/*
 * Adds the map frame size to each tile or overlay layer. The layout step uses half the frame size
 * to place margin 0 at the center of the screen.
 */
package net.selnedor.app.map;

import android.content.Context;

/**
 * This is the base layer that has the frame on screen.
 */
public abstract class MapFrameSizeView extends MapMarginView {
    protected float frameWidth = 0;
    protected float frameHeight = 0;

    public MapFrameSizeView(final Context context) {
        super(context);
    }

    public float getFrameHeight() {
        return this.frameHeight;
    }

    public float getFrameWidth() {
        return this.frameWidth;
    }

    /**
     * MapMarkerContainer copies the map's frame size in here before it positions a marker. Until
     * then both values stay 0, which puts the anchor at the frame's top-left corner.
     */
    public boolean setFrameSize(final float frameWidth, final float frameHeight) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;

        return true;
    }
}
