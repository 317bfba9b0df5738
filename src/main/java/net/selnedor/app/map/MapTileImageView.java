/*
 * Concrete map tile view that adds nothing to the inherited tile layers.
 */
package net.selnedor.app.map;

import android.content.Context;

public class MapTileImageView extends MapTileUrlView {
    public MapTileImageView(final Context context) {
        super(context);
    }
}
