/*
 * Holds the tile edge length in pixels for the index and wrap layers.
 */
package net.selnedor.app.map;

import android.content.Context;

/**
 * This layer holds the tile size.
 */
public abstract class MapTileSizeView extends MapTileCoordView {
    protected float tileSize = 0;

    public MapTileSizeView(final Context context) {
        super(context);
    }

    public float getTileSize() {
        return tileSize;
    }

    /**
     * Must run before setTileIndex, because with the default 0 every tile is placed at margin 0.
     */
    public boolean setTileSize(final float tileSize) {
        this.tileSize = tileSize;
        return true;
    }
}
