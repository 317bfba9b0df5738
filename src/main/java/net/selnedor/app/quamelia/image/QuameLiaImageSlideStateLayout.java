package net.selnedor.app.quamelia.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

/**
 * Tracks per slot whether an item is slid out to the left or right, so it can come back from the
 * same side.
 */
public abstract class QuameLiaImageSlideStateLayout extends QuameLiaImageSlideAnimationLayout {

    /**
     * Current slide states
     */
    protected HashMap leftSlidStates = new HashMap();
    /**
     * Keys are boxed slot indices and values are Boolean. A missing key means the item is not slid
     * out, and after any slide at most one side is true.
     */
    protected HashMap rightSlidStates = new HashMap();

    /**
     * Constructor
     */
    public QuameLiaImageSlideStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Refresh all items controls
     */
    @Override
    public boolean refreshItems() {
        boolean result = false;
        int i = 0;

        /**
         * Cleanup all slide in / slide out states
         */
        leftSlidStates.clear();
        rightSlidStates.clear();
        // Clearing animations drops the end offsets kept by fillAfter. This happens before the
        // snapshot layer restores positions and images are reset.
        for (i = 0; i < 8; i++) {
            View v = getItemContainer(i);
            v.clearAnimation();
        }

        /**
         * Pass to base class for processing
         */
        result = super.refreshItems();

        return(result);
    }

    /**
     * Animate slide in from left
     */
    public boolean slideInFromLeft(int index) {
        getItemContainer(index).startAnimation(createSlideInFromLeft(index));
        // Both flags false: the item counts as back in place.
        leftSlidStates.put(index, false);
        rightSlidStates.put(index, false);
        return(true);
    }

    /**
     * Animate slide in from right
     */
    public boolean slideInFromRight(int index) {
        getItemContainer(index).startAnimation(createSlideInFromRight(index));
        leftSlidStates.put(index, false);
        rightSlidStates.put(index, false);
        return(true);
    }

    /**
     * Restore item to proper position (if it was slid out to left / right)
     */
    public boolean restoreItem(int index) {

        /**
         * Query current state
         */
        Boolean right = (Boolean)rightSlidStates.get(index);
        // Right is checked first. The return keeps an item from also sliding in from the left.
        if ((right != null) && (right == true)) { slideInFromRight(index); return(true); }
        Boolean left = (Boolean)leftSlidStates.get(index);
        // With neither flag set, nothing is animated.
        if ((left != null) && (left == true)) { slideInFromLeft(index); }

        /**
         * Return success
         */
        return(true);
    }

    /**
     * Animate slide out to left
     */
    public boolean slideOutToLeft(int skipIndex) {

        /**
         * Animate current item to move out of screen
         */
        getItemContainer(skipIndex).startAnimation(createSlideOutToLeft(skipIndex));
        leftSlidStates.put(skipIndex, true);
        rightSlidStates.put(skipIndex, false);

        /**
         * Return success
         */
        return(true);
    }

    /**
     * Animate slide out to left if needed
     */
    public boolean slideOutToLeftIfNeeded(int index) {

        /**
         * Query current state
         */
        Boolean left = (Boolean)leftSlidStates.get(index);
        // Already out to the left, so return without restarting. A restart would replay the slide
        // from the item's in-place position.
        if ((left != null) && (left == true)) { return(true); }

        /**
         * Animate slide out
         */
        return(slideOutToLeft(index));
    }


    /**
     * Animate slide out to right
     */
    public boolean slideOutToRight(int skipIndex) {

        /**
         * Animate item to move out of screen to right
         */
        getItemContainer(skipIndex).startAnimation(createSlideOutToRight(skipIndex));
        // Sets right and clears left, so restoreItem brings the item back from the right.
        leftSlidStates.put(skipIndex, false);
        rightSlidStates.put(skipIndex, true);

        /**
         * Return success
         */
        return(true);
    }

    /**
     * Animate slide out to right if needed
     */
    public boolean slideOutToRightIfNeeded(int index) {

        /**
         * Query current state
         */
        Boolean right = (Boolean)rightSlidStates.get(index);
        if ((right != null) && (right == true)) { return(true); }

        /**
         * Animate slide out
         */
        return(slideOutToRight(index));
    }

}
