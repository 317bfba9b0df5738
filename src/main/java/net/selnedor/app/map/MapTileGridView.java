package net.selnedor.app.map;

import android.content.Context;
import android.util.AttributeSet;

import app.geo.LatLngPoint;
import app.geo.LatLngRect;
import app.geo.TileCoord;
import app.geo.TileMath;
import app.util.DisplayUtil;

/**
 * This is the main subview that holds all the tiles.
 */
public abstract class MapTileGridView extends MapDimensionView {
    /**
     * Indexed [row][column]. Null until tiles are created, which makes the center lookups return
     * null.
     */
    protected MapTileImageView[][] tiles = null;
    /**
     * Map center the grid is built around. Drags copy the screen center back into it.
     */
    protected float lat = 0, lng = 0;

    public MapTileGridView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the lat/lng bounds of the screen, with each edge moved by the
     * given offset in dp.
     */
    protected LatLngRect computeBounds(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        final MapTileImageView centerTile = getCenterImageView();

        if (centerTile == null) return null;

        // The margins are relative to the screen dp
        final float leftPx = ((float)centerTile.tileX) * 256.f - DisplayUtil.toDp(centerTile.marginLeft);
        final float topPx = ((float)centerTile.tileY) * 256.f - DisplayUtil.toDp(centerTile.marginTop);

        // Half the frame in dp, measured from the center point leftPx, topPx.
        final float frameWidth = DisplayUtil.toDp(this.frameWidth / 2.f);
        final float frameHeight = DisplayUtil.toDp(this.frameHeight / 2.f);

        final float centerLeft = leftPx - frameWidth + offsetLeft;
        final float centerRight = leftPx + frameWidth + offsetRight;
        final float centerTop = topPx - frameHeight + offsetTop;
        final float centerBottom = topPx + frameHeight + offsetBottom;

        // Pixel edges become lat/lng at the current zoom. Top gives lat1 and bottom gives lat2.
        final double lat1 = TileMath.pixelYToLat(centerTop, zoom);
        final double lat2 = TileMath.pixelYToLat(centerBottom, zoom);

        final double lng1 = TileMath.pixelXToLng(centerLeft, zoom);
        final double lng2 = TileMath.pixelXToLng(centerRight, zoom);

        return new LatLngRect((float)lng1, (float)lat1, (float)lng2, (float)lat2);
    }

    protected LatLngRect computeCenteredBounds(final float frameWidth, final float frameHeight) {
        // The frame is converted to dp and each side is widened by a full frame. A 360 dp frame
        // covers 1080 dp.
        final double xPx = DisplayUtil.toDp(frameWidth);
        final double yPx = DisplayUtil.toDp(frameHeight);

        return computeBounds((float)-xPx, (float)-yPx, (float)xPx, (float)yPx);
    }

    protected boolean isReady() {
        // -- have the scale values been computed?
        // -- has the zoom been set?
        // -- has the screen size been set?
        return scaleX > 0 && scaleY > 0 && zoom > 0 && frameWidth > 0 && frameHeight > 0;
    }

    protected boolean layoutMarkers() {
        // the markers are handled in the MapMarkerContainer, and this is here
        // to allow the drawing of the markers
        return true;
    }

    /**
     * The center tile is the one whose margins lie in [-tileSize, 0) on both axes. The first match
     * in row order wins.
     */
    protected MapTileImageView getCenterImageView() {
        if (tiles == null) return null;

        for (int y = 0; y < tiles.length; ++y)
        for (int x = 0; x < tiles[y].length; ++x) {
            final MapTileImageView imageView = tiles[y][x];

            if (imageView.marginLeft < -getTileSize() || 0 <= imageView.marginLeft) {
                // Not the center tile
                continue;
            }

            if (imageView.marginTop < -getTileSize() || 0 <= imageView.marginTop) {
                // Not the center tile either
                continue;
            }

            return imageView;
        }

        return null;
    }

    /**
     * Takes effect when the grid is next built.
     */
    public boolean setLatLng(final float lat, final float lng) {
        this.lat = lat;
        this.lng = lng;
        return true;
    }

    public LatLngRect getLatLngRect() {
        return computeBounds(0, 0, 0, 0);
    }

    /**
     * 256 dp per tile, the same 256 used in the pixel math here.
     */
    public float getTileSize() {
        return DisplayUtil.toPx(256);
    }

    public LatLngPoint getCenterLatLng() {
        final MapTileImageView centerTile = getCenterImageView();

        if (centerTile == null) return null;

        // The same center point that computeBounds uses, with no offsets.
        final double lng = TileMath.pixelXToLng(((float)centerTile.tileX) * 256.f - DisplayUtil.toDp(centerTile.marginLeft), zoom);
        final double lat = TileMath.pixelYToLat(((float)centerTile.tileY) * 256.f - DisplayUtil.toDp(centerTile.marginTop), zoom);

        return new LatLngPoint((float)lat, (float)lng);
    }

    protected TileCoord getCenterTile() {
        final MapTileCoordView imageView = getCenterImageView();

        if (imageView == null) return null;

        return new TileCoord(imageView.tileX, imageView.tileY);
    }

    protected boolean refreshMarkers() {
        // the markers are handled in the MapMarkerContainer, and this is here
        // to allow the drawing of the markers
        return true;
    }

    /**
     * Base hooks that do nothing. Subclasses override them and chain up.
     */
    protected boolean scrollBy(final float pendingX, final float pendingY) {return true;}
    protected boolean onMapChanged() {return true;}
    protected boolean refreshTiles() {return true;}
}
