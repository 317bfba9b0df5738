package net.selnedor.app.map;

import android.content.Context;

/**
 * This is the common base for map tiles and overlays.
 */
public abstract class MapBaseView extends MapNamedView {
    /**
     * Adds nothing. Tiles and overlays share this type as a common base.
     */
    public MapBaseView(final Context context) {
        super(context);
    }
}
