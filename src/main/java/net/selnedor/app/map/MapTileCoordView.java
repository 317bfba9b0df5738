/*
 * Stores each tile's coordinates at its zoom level together with the grid span that the wrap layer
 * uses to move a tile to the opposite side of the grid.
 */
package net.selnedor.app.map;

import android.content.Context;

/**
 * This layer deals with the real tile-coordinates and anchor.
 */
public abstract class MapTileCoordView extends MapZoomView {
    /**
     * anchorX and anchorY are how many tiles the grid spans on each axis, and the wrap step moves
     * a tile by that many tiles.
     */
    protected int
        anchorX = 0, anchorY = 0,
        tileX = 0, tileY = 0;

    public MapTileCoordView(final Context context) {
        super(context);
    }

    public int getTileX() {
        return this.tileX;
    }
    public int getTileY() {
        return this.tileY;
    }

    /**
     * Also sets the zoom that the tile URL and the center tile lookup read.
     */
    public boolean setTileCoords(final int tileX, final int tileY, final int zoom) {
        this.tileX = tileX;
        this.tileY = tileY;
        this.zoom = zoom;

        return true;
    }

    public boolean setAnchor(final int anchorX, final int anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;

        return true;
    }
}
