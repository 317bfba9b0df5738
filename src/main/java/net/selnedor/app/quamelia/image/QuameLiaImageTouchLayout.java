package net.selnedor.app.quamelia.image;

import app.base.ClickDetector;
import app.base.TapDetector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Attaches per-item touch handling that turns raw events into press, click, long press, drag and
 * release callbacks.
 */
public abstract class QuameLiaImageTouchLayout extends QuameLiaImageSlideStateLayout {

    /**
     * Constructor
     */
    public QuameLiaImageTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTouchEnabled(true);
    }

    /**
     * Make given marketplace item touchable / non-touchable
     */
    public boolean setTouchEnabled(boolean enabled) {
        for (int i = 0; i < 8; i++) {
            View c = getItemContainer(i);
            if (enabled) {
                // The cast is valid only for QuameLiaImageLinearLayout. Each call makes fresh
                // listeners, so detector and last-position state start over.
                c.setOnTouchListener(new ItemTouchListener((QuameLiaImageLinearLayout) this, i));
            } else {
                c.setOnTouchListener(null);
            }
        }
        return(true);
    }


    /**
     * Touch listener and gesture detector for individual items
     */
    public class ItemTouchListener implements View.OnTouchListener {

        /**
         * Context
         */
        protected int index;
        protected int lastX = 0;
        protected int lastY = 0;
        protected int lastAction = MotionEvent.ACTION_CANCEL;
        protected QuameLiaImageLinearLayout layout;

        /**
         * Touch detectors
         */
        protected ClickDetector tapDetector = new ClickDetector();
        protected TapDetector pressDetector = new TapDetector();



        /**
         * Constructor
         */
        public ItemTouchListener(QuameLiaImageLinearLayout layout, int index) {
            this.layout = layout;
            this.index = index;
        }

        /**
         * Event handler
         */
        @Override
        public boolean onTouch(View view, MotionEvent event){
            // Raw screen coordinates stay steady while the view under the finger is moved.
            // View-relative ones would shift with it.
            int X = (int) event.getRawX();
            int Y = (int) event.getRawY();

            /**
             * Dispatch to long-press and click detectors
             */
            pressDetector.handleTouch(event, new Runnable() {
                @Override
                public void run() {

                    // IMPORTANT - STOP tap detector from any further tracking down
                    tapDetector.reset();
                    // but long-press is taken care of by now.
                    layout.dispatchLongPress(ItemTouchListener.this.index);
                }
            });
            if (tapDetector.handleTouch(event)) { layout.dispatchClick(index); }

            /**
             * Dispatch press event
             */
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                layout.dispatchPress(index);
            }

            /**
             * Dispatch and handle drag - move view if needed
             */
            else  if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Items are dragged only while snapshots are on, since refreshItems restores
                // positions from the snapshot.
                if (layout.snapshotEnabled) {
                    // Horizontal only: the item moves by the finger's x change since the last
                    // event, and its top stays fixed.
                    int X1 = view.getLeft() + (X - lastX);
                    int Y1 = view.getTop();
                    view.layout(X1, Y1, X1 + view.getWidth(), Y1 + view.getHeight());
                    layout.dispatchDrag(index);
                }
            }

            /**
             * Dispatch and handle release event
             */
            else if (
                    (event.getAction() == MotionEvent.ACTION_UP) ||
                    (event.getAction() == MotionEvent.ACTION_CANCEL)
                    ) {
                // Cancel also counts as release, so the listener always sees the gesture end.
                layout.dispatchRelease(index);
            }

            /**
             * Remember current event type and position
             */
            lastAction = event.getAction();
            // Updated on every event, so the first move after a down is measured from the down
            // position. Returning true keeps the rest of the gesture coming here.
            lastX = X;
            lastY = Y;

            /**
             * Indicate that we have handled event and quit
             */
            return(true);
        }

    }

}
