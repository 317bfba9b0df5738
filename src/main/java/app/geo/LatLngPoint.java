/*
 * Immutable latitude and longitude pair, stored as floats.
 */
package app.geo;

public class LatLngPoint {
    public final float lat;
    public final float lng;

    public LatLngPoint(final float lat, final float lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
