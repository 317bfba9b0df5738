package net.selnedor.app.map;

import android.content.Context;

/**
 * This is the local index layer that has a layout based off the margin in
 * respect to the number of tiles given the tileSize.
 */
public abstract class MapTileIndexView extends MapTileSizeView {
    protected int tileIndexX = 0;
    protected int tileIndexY = 0;

    public MapTileIndexView(final Context context) {
        super(context);
    }

    /**
     * Places the tile at its grid slot. Index 2,1 with 256 px tiles gives margins 512,256. Tile
     * size must be set first, or the margins stay zero.
     */
    public boolean setTileIndex(final int tileIndexX, final int tileIndexY) {
        this.tileIndexX = tileIndexX;
        this.tileIndexY = tileIndexY;

        setMargins(tileIndexX * getTileSize(), tileIndexY * getTileSize());
        return true;
    }
}
