/*
 * Adds the zoom level of a tile layer, which the URL and coordinate layers read.
 */
package net.selnedor.app.map;

import android.content.Context;

/**
 * This layer holds the zoom.
 */
public abstract class MapZoomView extends MapImageView {
    /**
     * Set through setTileCoords.
     */
    protected int zoom = 0;

    public MapZoomView(final Context context) {
        super(context);
    }

    public int getZoom() {
        return this.zoom;
    }
}
