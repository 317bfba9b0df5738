/*
 * Builds MapView and PinMarkerView directly, without an activity, and checks the conversions
 * between latitude/longitude and frame positions. openMap fixes the frame size, scale and zoom and
 * centers the grid before any check; pin makes a 40 x 40 marker anchored at its bottom center.
 * Expected values come from WORLD: at zoom 6 one dp spans 360 / 16384 degrees of longitude, about
 * 0.022.
 */
package net.selnedor.app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.geo.LatLngPoint;
import app.geo.LatLngRect;
import app.util.ContextInitializer;

/**
 * The location map's tile math: a 400 x 800 map at zoom 6 (a world of 256 * 64 = 16384 dp),
 * with density 1 so px and dp agree.
 */
@RunWith(RobolectricTestRunner.class)
public class MapViewTest {
    /**
     * The width of the whole world in dp at zoom 6, 256 * 2^6.
     */
    private static final double WORLD = 256 * 64;

    private MapView openMap(float lat, float lng) {
        MapView map = new MapView(RuntimeEnvironment.getApplication(), null);
        map.setFrameSize(400, 800);
        map.setScaleAndZoom(1, 1, 6);
        map.setLatLng(lat, lng);
        // Lays out once so that the center and bounds reflect the position just set.
        map.layoutMarkers();
        return map;
    }

    private PinMarkerView pin(float lat, float lng) {
        PinMarkerView pin = new PinMarkerView(RuntimeEnvironment.getApplication());
        pin.setLayoutParams(new FrameLayout.LayoutParams(40, 40));
        pin.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        pin.setLatLng(lat, lng);
        return pin;
    }

    @Test
    public void gridIsCenteredOnThePositionAndBoundsSpanTheFrame() {
        MapView map = openMap(35.97f, 138.04f);

        LatLngPoint center = map.getCenterLatLng();
        assertEquals(35.97, center.lat, 0.01);
        assertEquals(138.04, center.lng, 0.01);

        LatLngRect bounds = map.getLatLngRect();
        // A 400 dp frame spans 400 / 16384 * 360, about 8.79 degrees of longitude, centered on
        // 138.04.
        assertEquals(400 / WORLD * 360, bounds.east - bounds.west, 0.01);
        assertEquals(138.04, (bounds.east + bounds.west) / 2, 0.01);
        assertTrue(bounds.north > 35.97 && 35.97 > bounds.south);
        assertTrue(bounds.contains(35.97f, 138.04f));
        // 150 degrees is about 12 degrees east, beyond the half-width of about 4.4 degrees.
        assertTrue(!bounds.contains(35.97f, 150f));
    }

    @Test
    public void dragMovesTheCenterTheOtherWay() {
        MapView map = openMap(35.97f, 138.04f);

        map.dispatchTouch(map, MotionEvent.ACTION_DOWN, 0, 0);
        map.dispatchTouch(map, MotionEvent.ACTION_MOVE, 128, 0);
        map.dispatchTouch(map, MotionEvent.ACTION_UP, 128, 0);

        // Dragging the map 128 dp to the right brings land 128 dp to the west into the center.
        LatLngPoint center = map.getCenterLatLng();
        // 128 / 16384 * 360 is 2.8125 degrees, so the center moves to about 135.23 while latitude
        // stays.
        assertEquals(138.04 - 128 / WORLD * 360, center.lng, 0.01);
        assertEquals(35.97, center.lat, 0.01);
    }

    @Test
    public void pinsSitOnTheirPositionAndOnlyInsideTheBounds() {
        MapView map = openMap(35.97f, 138.04f);
        PinMarkerView here = pin(35.97f, 138.04f);
        // 160 degrees is about 22 degrees east of the center, outside the bounds.
        PinMarkerView far = pin(35.97f, 160f);

        map.addMarkers(new MapOverlayBase[] {here, far});

        // The tip (bottom center of the pin) is on the frame center.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) here.getLayoutParams();
        // The left margin puts the pin's center, 20 dp in, on x 200; the top margin puts its
        // bottom edge on y 400; a delta of 1 allows for rounding.
        assertEquals(200 - 20, params.leftMargin, 1);
        assertEquals(400 - 40, params.topMargin, 1);
        assertEquals(View.VISIBLE, here.getVisibility());
        assertEquals(View.GONE, far.getVisibility());
    }

    @Test
    public void aPinWhosePictureFailedStillShowsThePin() {
        ContextInitializer.initialize(RuntimeEnvironment.getApplication());
        PinMarkerView pin = pin(35.97f, 138.04f);

        // A download that fails or is not a picture hands the pin no bitmap.
        pin.setImageBitmap(null);

        // With no bitmap given, the pin keeps a drawable of its own.
        assertTrue(pin.getDrawable() != null);
    }
}
