/*
 * Forwards item touch events to a single listener. The touch handling in subclasses calls the
 * dispatch methods with a slot index, and each method passes that index to the matching
 * DragListener callback set by setListener.
 */
package net.selnedor.app.quamelia.image;

import android.content.Context;
import android.util.AttributeSet;

public abstract class QuameLiaImageTouchDispatchLayout extends QuameLiaImageAnimatedLayout {

    /**
     * Callback
     */
    protected DragListener listener = null;
    
    /**
     * Callbacks get a slot index from 0 to 7. A gesture gives onPress on down, onDrag on each move
     * while snapshots are enabled, and onRelease on up or cancel, plus onItemClick or onLongPress
     * from the detectors.
     */
    public interface DragListener {
		void onPress(int index);
		void onRelease(int index);
		void onItemClick(int index);		
		void onLongPress(int index);
		void onDrag(int index);
	}
    

    /**
     * Constructor
     */
    public QuameLiaImageTouchDispatchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Event handler for item click
     */
    protected boolean dispatchClick(int index) {
        // With no listener set, the event is dropped but true is still returned; every dispatch
        // method returns true either way.
        if (listener == null) { return(true); }
        listener.onItemClick(index);
        return(true);
    }

    /**
     * Event handler for item press
     */
    protected boolean dispatchPress(int index) {
        if (listener == null) { return(true); }
        listener.onPress(index);
        return(true);
    }

    /**
     * Event handler for item longpress
     */
    protected boolean dispatchLongPress(int index) {
        if (listener == null) { return(true); }
        listener.onLongPress(index);        
        return(true);
    }

    /**
     * Event handler for item drag
     */
    protected boolean dispatchDrag(int index) {
        if (listener == null) { return(true); }
        listener.onDrag(index);
        return(true);
    }

    /**
     * Event handler for item release
     */
    protected boolean dispatchRelease(int index) {
        if (listener == null) { return(true); }
        listener.onRelease(index);
        return(true);
    }

    /**
     * Setup callback listener
     */
    public boolean setListener(DragListener listener) {
        // Only one listener is kept, so a new one replaces the old one, and passing null turns off
        // all callbacks.
        this.listener = listener;
        return(true);
    }

}
