/*
 * Persists the map's latitude, longitude and zoom; when unset, each falls back to a fixed default
 * position, or to zoom level 6.
 */
package app.base;

import prefs.FloatPrefs;
import prefs.IntPrefs;

public abstract class MapSettings extends PushPlayPrefs {

    private static final String KEY_LATITUDE = "latirude";
    private static final String KEY_LONGITUDE = "longitude";
    private static final String KEY_ZOOM = "zoom";

    /**
     * Coordinates are stored as floats, so values saved through setLatitude and setLongitude keep
     * only float precision.
     */
    public static float getLatitude() {
        return FloatPrefs.getFloat(
                KEY_LATITUDE, 35.973156f);
    }

    public static float getLongitude() {
        return FloatPrefs.getFloat(
                KEY_LONGITUDE, 138.03622f);
    }

    public static int getZoom() {
        return IntPrefs.getInt(
                KEY_ZOOM, 6);
    }

    public static boolean setLatitude(float latitude) {
        return FloatPrefs.setFloat(KEY_LATITUDE, latitude);
    }

    public static boolean setLongitude(float longitude) {
        return FloatPrefs.setFloat(KEY_LONGITUDE, longitude);
    }
}
