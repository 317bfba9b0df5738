package net.selnedor.app.map;

import android.content.Context;

/**
 * This view class is used to represent an overlay, typically this is
 * a marker.
 */
public abstract class MapOverlayBase extends MapGravityView {
    /**
     * There is only a Context constructor, so overlays are created in code.
     */
    public MapOverlayBase(final Context context) {
        super(context);
    }

    /**
     * Names the overlay with text and shows the image at url. A null url shows no image.
     */
    public boolean setLocation(final String url, final String text) {
        setName(text);

        if (url == null) return true;

        return downloadImage(url);
    }
}
