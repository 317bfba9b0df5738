package net.selnedor.app.map;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This view handles start, stop, and etc.
 */
public abstract class MapListenerView extends MapTileGridView {
    protected MapEventListener listener = null;

    /**
     * Callbacks receive the MapView. The casts below assume this view is a MapView.
     */
    public interface MapEventListener {
        public void onStart(MapView view);
        public void onStop(MapView view);
        public void onEnd(MapView view);
        public void onTap(MapView view);
    }

    public MapListenerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each notify method does nothing without a listener and always returns true.
     */
    protected boolean notifyStart() {
        if (this.listener == null) return true;

        this.listener.onStart((MapView)this);
        return true;
    }

    protected boolean notifyStop() {
        if (this.listener == null) return true;

        this.listener.onStop((MapView)this);
        return true;
    }

    protected boolean notifyEnd() {
        if (this.listener == null) return true;

        this.listener.onEnd((MapView)this);
        return true;
    }

    protected boolean notifyTap() {
        if (this.listener == null) return true;

        this.listener.onTap((MapView)this);
        return true;
    }

    /**
     * Touch steps, called by TouchTileGridView. A press starts, a lift stops, and the lift ends
     * the gesture as a tap when the map was not dragged.
     */
    protected boolean dragged = false;

    protected boolean onTouchDown() {
        this.dragged = false;
        return notifyStart();
    }

    protected boolean afterTouchDown() {return true;}

    protected boolean afterTouchMove() {
        this.dragged = true;
        // Markers that came into the bounds are shown.
        return refreshMarkers();
    }

    protected boolean onTouchUp() {
        return notifyStop();
    }

    protected boolean afterTouchUp() {
        return this.dragged ? notifyEnd() : notifyTap();
    }

    /**
     * Replaces any earlier listener. Null stops notifications.
     */
    public boolean setListener(final MapEventListener listener) {
        this.listener = listener;
        return true;
    }
}
