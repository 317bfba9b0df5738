package app.geo;

/**
 * Lat/lng box: west and east are longitudes, north and south latitudes, north above south.
 */
public class LatLngRect {
    public final float west;
    public final float north;
    public final float east;
    public final float south;

    public LatLngRect(final float west, final float north, final float east, final float south) {
        this.west = west;
        this.north = north;
        this.east = east;
        this.south = south;
    }

    /**
     * The edges count as inside.
     */
    public boolean contains(final float lat, final float lng) {
        return south <= lat && lat <= north && west <= lng && lng <= east;
    }
}
