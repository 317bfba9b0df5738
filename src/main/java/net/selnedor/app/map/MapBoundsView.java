/*
 * Keeps map scrolling inside an optional lat/lng rectangle by trimming each drag step before the
 * tile grid applies it. When no bounds are set, drags pass through unchanged.
 */
package net.selnedor.app.map;

import android.content.Context;
import android.util.AttributeSet;

import app.geo.LatLngRect;
import app.geo.TileMath;

/**
 * This limits scrolling to the map bounds.
 */
public abstract class MapBoundsView extends TouchTileGridView {
    /**
     * While this is null, scrollBy performs no clamping.
     */
    protected LatLngRect bounds = null;

    public MapBoundsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setBounds(final LatLngRect bounds) {
        this.bounds = bounds;
        return true;
    }

    @Override
    protected boolean scrollBy(float pendingX, float pendingY) {
        if (bounds == null) return super.scrollBy(pendingX, pendingY);

        // Gets the lat/lng rectangle the screen currently shows, worked out from the center tile.
        final LatLngRect latLngRect = getLatLngRect();

        // When the screen already reaches past the bounds on both the west and east sides,
        // horizontal movement is dropped entirely; the next line does the same vertically for
        // north and south.
        if (latLngRect.west < bounds.west && latLngRect.east > bounds.east) pendingX = 0;
        if (latLngRect.north > bounds.north && latLngRect.south < bounds.south) pendingY = 0;

        // A rightward step made while the screen's west edge is beyond the bounds is replaced by
        // the pixel gap between the two west edges at the current zoom. A gap under one pixel
        // stops the step.
        if (pendingX > 0 && latLngRect.west < bounds.west) {
            pendingX = (float)(TileMath.lngToPixelX(latLngRect.west, zoom)
                    - TileMath.lngToPixelX(bounds.west, zoom));

            if (pendingX < 1) pendingX = 0;
        } else if (pendingX < 0 && latLngRect.east > bounds.east) {
            pendingX = (float)(TileMath.lngToPixelX(latLngRect.east, zoom)
                    - TileMath.lngToPixelX(bounds.east, zoom));

            if (pendingX > -1) pendingX = 0;
        }

        // Uses the same rule vertically, with a downward step checked against the north edge and
        // an upward step against the south edge.
        if (pendingY > 0 && latLngRect.north > bounds.north) {
            pendingY = (float)(TileMath.latToPixelY(latLngRect.north, zoom)
                    - TileMath.latToPixelY(bounds.north, zoom));

            if (pendingY < 1) pendingY = 0;
        } else if (pendingY < 0 && latLngRect.south < bounds.south) {
            pendingY = (float)(TileMath.latToPixelY(latLngRect.south, zoom)
                    - TileMath.latToPixelY(bounds.south, zoom));

            if (pendingY > -1) pendingY = 0;
        }

        return super.scrollBy(pendingX, pendingY);
    }
}
