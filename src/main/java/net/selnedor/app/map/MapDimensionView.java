/*
 * Stores the on-screen size of the map frame in pixels. Bounds and marker positions derive from
 * half of it, and isReady requires both values to be above 0.
 */
package net.selnedor.app.map;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This view handles the map dimensions.
 */
public abstract class MapDimensionView extends MapBaseFrameView {
    protected float frameWidth = 0;
    protected float frameHeight = 0;

    public MapDimensionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes pixel sizes. The grid converts them to dp when it computes bounds, and markers receive
     * the same values.
     */
    public boolean setFrameSize(final float width, final float height) {
        this.frameWidth = width;
        this.frameHeight = height;

        return true;
    }

    public float getFrameHeight() {
        return this.frameHeight;
    }

    public float getFrameWidth() {
        return this.frameWidth;
    }
}
