package app.geo;

/**
 * Web Mercator math for the map tiles. Pixels are map dp: at zoom z the world is 256 * 2^z wide
 * and high, tile (x, y) covers x * 256 to (x + 1) * 256, and pixel 0,0 is 180 W on the north edge.
 */
public abstract class TileMath {
    protected static double worldSize(final int zoom) {
        return 256.0 * Math.pow(2.0, zoom);
    }

    public static double lngToPixelX(final double lng, final int zoom) {
        return (lng + 180.0) / 360.0 * worldSize(zoom);
    }

    public static double latToPixelY(final double lat, final int zoom) {
        final double rad = Math.toRadians(lat);
        return (1.0 - Math.log(Math.tan(rad) + 1.0 / Math.cos(rad)) / Math.PI) / 2.0 * worldSize(zoom);
    }

    public static double pixelXToLng(final double x, final int zoom) {
        return x / worldSize(zoom) * 360.0 - 180.0;
    }

    public static double pixelYToLat(final double y, final int zoom) {
        final double n = Math.PI * (1.0 - 2.0 * y / worldSize(zoom));
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }
}
