package net.selnedor.app.map;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This is the top-level layout view for a map.
 */
public class MapView extends MapBoundsView {
    /**
     * Takes attributes, so the map can be declared in a layout file.
     */
    public MapView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
