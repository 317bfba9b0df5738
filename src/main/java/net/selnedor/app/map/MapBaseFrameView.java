/*
 * Holds the map's zoom level and scale factors for the layers built on it. MapTileGridView.isReady
 * treats the map as not ready while any of these is still 0.
 */
package net.selnedor.app.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * This view holds the zoom and scale.
 */
public abstract class MapBaseFrameView extends FrameLayout {
    /**
     * Map zoom level. TileMath uses it to turn coordinates into pixels, and 0 means it has not
     * been set.
     */
    protected int zoom = 0;
    protected float scaleX = 0;
    protected float scaleY = 0;

    public MapBaseFrameView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * All three values are stored together, and nothing is recomputed here; the grid uses them the
     * next time it computes.
     */
    public boolean setScaleAndZoom(final float scaleX, final float scaleY, final int zoom) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.zoom = zoom;
        return true;
    }

    public int getZoom() {
        return this.zoom;
    }
}
