/*
 * Lets a fixed grid of tile views stand in for an endless map. When a tile moves more than one
 * tile past an edge, it jumps to the far side of the grid and its tile coordinate changes to
 * match.
 */
package net.selnedor.app.map;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * This layer wraps the tile around and updates the tile x and y.
 */
public abstract class MapTileWrapView extends MapTileIndexView {
    public MapTileWrapView(final Context context) {
        super(context);
    }

    @Override
    protected boolean updateLayout() {
        // The first layout pass applies the pending move, so the checks below see the current
        // position.
        boolean ok = super.updateLayout();

        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)getLayoutParams();

        // For example, with tileSize 256 and a grid four tiles wide, leftMargin -300 adds 1024 to
        // marginLeft and 4 to tileX, so the tile reappears at the right-hand end.
        if (layoutParams.leftMargin < -tileSize) {
            marginLeft += anchorX * tileSize;
            tileX += anchorX;
        } else if (layoutParams.leftMargin > (anchorX - 1) * tileSize) {
            marginLeft -= anchorX * tileSize;
            tileX -= anchorX;
        }

        if (layoutParams.topMargin < -tileSize) {
            marginTop += anchorY * tileSize;
            tileY += anchorY;
        } else if (layoutParams.topMargin > (anchorY - 1) * tileSize) {
            marginTop -= anchorY * tileSize;
            tileY -= anchorY;
        }

        // The second pass writes the wrapped margins to the layout params. The result is true only
        // when both passes succeed.
        return super.updateLayout() && ok;
    }
}
