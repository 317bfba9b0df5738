/*
 * Places marker overlays over the tile grid. Markers inside the bounds around the screen are shown
 * and positioned from the center tile, and the others are hidden. Drags move every marker by the
 * same step, and removeMarkers takes them all off again.
 */
package net.selnedor.app.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import app.geo.LatLngRect;
import app.geo.TileMath;
import app.util.ArrayChecks;
import app.util.DisplayUtil;

/**
 * This provides markers support to the map.
 */
public abstract class MapMarkerContainer extends MapListenerView {
    /**
     * Markers owned by this container, kept in the same order as the child views that were added.
     */
    protected ArrayList<MapOverlayBase> markers = new ArrayList();

    public MapMarkerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds the markers as hidden child views and lays them out.
     */
    public boolean addMarkers(final MapOverlayBase[] markers) {
        // Null arrays and null entries are skipped. Each marker starts hidden so it stays out of
        // sight until layout decides whether it is within the bounds.
        if (markers != null) {
            for (final MapOverlayBase marker : markers) {
                if (marker == null) continue; // ignore

                marker.setVisibility(View.GONE);
                this.addView(marker);
                this.markers.add(marker);
            }
        }

        return layoutMarkers();
    }

    @Override
    protected boolean layoutMarkers() {
        final MapTileImageView centerTile = getCenterImageView();
        // The bounds reach one frame width and height past each screen edge, so markers just off
        // screen are already placed before a drag brings them into view.
        final LatLngRect bounds = computeCenteredBounds(frameWidth, frameHeight);

        // With no center tile there is no reference point, so the markers keep their current
        // state.
        if (centerTile == null || bounds == null) return super.layoutMarkers();

        for (int i = 0; i < markers.size(); ++i) {
            final MapOverlayBase marker = markers.get(i);

            // A marker outside the bounds is hidden and its margins are reset to 0.
            if (!bounds.contains(marker.lat, marker.lng)) {
                marker.setVisibility(View.GONE);
                marker.setMargins(0, 0);
                marker.applyMargins();
                continue;
            }

            marker.setVisibility(View.VISIBLE);
            // Brings the marker in front of the tiles so it draws above them.
            marker.bringToFront();
            marker.setFrameSize(this.frameWidth, this.frameHeight);
            // The margins are the marker's pixel offset from the screen center, and applyMargins
            // then adds half the frame and the gravity offset.
            marker.setMargins(markerScreenX(centerTile, marker.lng), markerScreenY(centerTile, marker.lat));
            marker.applyMargins();
        }

        return super.layoutMarkers();
    }

    @Override
    protected boolean refreshMarkers() {
        final MapTileImageView centerTile = getCenterImageView();
        final LatLngRect bounds = computeCenteredBounds(frameWidth, frameHeight);

        if (centerTile == null || bounds == null) return super.layoutMarkers();

        for (int i = 0; i < markers.size(); ++i) {
            final MapOverlayBase marker = markers.get(i);

            if (!bounds.contains(marker.lat, marker.lng)) {
                marker.setVisibility(View.GONE);
                marker.setMargins(0, 0);
                marker.applyMargins();
                continue;
            }

            marker.setVisibility(VISIBLE);
            marker.bringToFront();
            marker.setFrameSize(this.frameWidth, this.frameHeight);
            marker.setMargins(markerScreenX(centerTile, marker.lng), markerScreenY(centerTile, marker.lat));
            marker.applyMargins();
        }

        return super.refreshMarkers();
    }

    @Override
    protected boolean scrollBy(final float pendingX, final float pendingY) {
        // Every marker, including hidden ones, gets the same step and applies it straight away, so
        // markers move together with the tiles.
        for (MapOverlayBase marker : markers) {
            marker.bringToFront();
            marker.addPendingMove(pendingX, pendingY);
            marker.applyMargins();
        }

        return super.scrollBy(pendingX, pendingY);
    }

    public boolean removeMarkers() {
        for (MapOverlayBase marker : markers) {
            // Removes the child views before the list is cleared, because once it is cleared they
            // can no longer be found.
            removeView(marker);
        }
        markers.clear();
        return layoutMarkers();
    }

    /**
     * Gives the screen x offset from the map center. The world dp x of the screen center is
     * tileX*256 minus the center tile's margin in dp. For example, with tileX 10 and marginLeft at
     * -100 dp the center is at 2660, so a marker at 2700 sits 40 dp right, converted to px.
     */
    protected float markerScreenX(final MapTileImageView centerTile, final float lng) {
        return DisplayUtil.toPx((float)(TileMath.lngToPixelX(lng, this.zoom) - (((float)centerTile.tileX) * 256.f - DisplayUtil.toDp(centerTile.marginLeft))));
    }

    /**
     * Uses the same calculation on the y axis with tileY and marginTop, where a positive result
     * places the marker below the center.
     */
    protected float markerScreenY(final MapTileImageView centerTile, final float lat) {
        return DisplayUtil.toPx((float)(TileMath.latToPixelY(lat, this.zoom) - (((float)centerTile.tileY) * 256.f - DisplayUtil.toDp(centerTile.marginTop))));
    }

    public boolean hasMarkers() {
        return !ArrayChecks.isEmptyList(markers);
    }
}
