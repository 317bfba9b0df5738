package net.selnedor.app.map;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * This layer knows about latitude and longitude and
 * offsets the margins according to offsetX and offsetY.
 */
public abstract class MapOffsetView extends MapBaseView {
    protected float offsetX = 0; // the x-offset relative to the lat/lng
    protected float offsetY = 0; // the y-offset relative to the lat/lng
    protected float lat = 0, lng = 0;

    public MapOffsetView(final Context context) {
        super(context);
    }

    public float getLat() {
        return this.lat;
    }

    public float getLng() {
        return this.lng;
    }

    public boolean setLatLng(final float lat, final float lng) {
        this.lat = lat;
        this.lng = lng;

        return true;
    }

    /**
     * Screen position is margin plus half the frame plus offset. Margins 100,50 on a 400x800 frame
     * with offset -20,-40 give leftMargin 280 and topMargin 410.
     */
    protected boolean applyMargins() {
        // The cast requires the view to sit in a FrameLayout.
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)getLayoutParams();

        // The pending move is folded into the margins and then cleared, so each move is applied
        // once.
        marginLeft += pendingX;
        pendingX = 0;
        marginTop += pendingY;
        pendingY = 0;

        final float anchorXPx = marginLeft + frameWidth / 2.f;
        final float anchorYPx = marginTop + frameHeight / 2.f;

        layoutParams.leftMargin = (int)(anchorXPx + offsetX);
        layoutParams.topMargin = (int)(anchorYPx + offsetY);

        setLayoutParams(layoutParams);

        return true;
    }
}
