/*
 * Moves an overlay so that its gravity point sits on its lat/lng anchor by setting offsetX and
 * offsetY, which applyMargins adds to the layout margins. It recomputes when the gravity or the
 * view size changes.
 */
package net.selnedor.app.map;

import android.content.Context;
import android.view.Gravity;

/**
 * This view positions an overlay according to its gravity.
 */
public abstract class MapGravityView extends MapOffsetView {
    /**
     * With the default CENTER, the view is centered on its anchor.
     */
    protected int gravity = Gravity.CENTER;

    public MapGravityView(final Context context) {
        super(context);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Skips the recompute when the size did not change.
        if (w == oldw && h == oldh) return; // nothing to do

        applyGravity(); // the view size has changed
    }

    /**
     * Reads the size from the layout params rather than the measured size, so the view needs
     * layout params before this runs.
     */
    protected boolean applyGravity() {
        final int w = getLayoutParams().width;
        final int h = getLayoutParams().height;

        // RIGHT and LEFT are checked before CENTER_HORIZONTAL because both contain the
        // CENTER_HORIZONTAL bit. For example, a 40-wide view with RIGHT gets offsetX -40, which
        // puts its right edge on the anchor.
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            offsetX = -w;
        } else if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            offsetX = 0;
        } else if ((gravity & Gravity.CENTER_HORIZONTAL) == Gravity.CENTER_HORIZONTAL) {
            offsetX = -(float) w / 2.f;
        }

        // BOTTOM and TOP likewise contain the CENTER_VERTICAL bit. A 60-high view with BOTTOM gets
        // offsetY -60, which puts its bottom edge on the anchor.
        if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
            offsetY = -h;
        } else if ((gravity & Gravity.TOP) == Gravity.TOP) {
            offsetY = 0;
        } else if ((gravity & Gravity.CENTER_VERTICAL) == Gravity.CENTER_VERTICAL) {
            offsetY = -(float) h / 2.f;
        }

        return true;
    }

    public boolean setGravity(final int gravity) {
        this.gravity = gravity;

        // The new offsets take effect only on the next applyMargins call.
        applyGravity();
        return true;
    }
}
