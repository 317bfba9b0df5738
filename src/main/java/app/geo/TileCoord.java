package app.geo;

/**
 * Tile x and y at the map's zoom, as in the tile url.
 */
public class TileCoord {
    public final int x;
    public final int y;

    public TileCoord(final int x, final int y) {
        this.x = x;
        this.y = y;
    }
}
