package net.selnedor.app.quamelia.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util.StringUtils;

public abstract class QuameLiaImageVisibilityLayout extends QuameLiaImageTouchDispatchLayout {

    /**
     * Constructor
     */
    public QuameLiaImageVisibilityLayout(Context context, AttributeSet attrs) {
        // Runs after the base constructor has inflated the views, so the progress views exist when
        // they are hidden below.
        super(context, attrs);

        /**
         * Initialize default views configuration
         */
        setAllProgressVisible(false);

    }

    /**
     * Check if given image index has some image set
     */
    public boolean hasImageAt(int index) {
        // Only compares the index with the array length; the URL at that index is not checked.
        boolean result = false;

        /**
         * Check if we got any image sets
         */
        if (StringUtils.isEmptyArray(images)) { return(false); }

        /**
         * Check if out-of-bound
         */
        if (index < 0) { return(false); }
        if (index >= images.length) { return(false); }

        /**
         * Index points at a set image
         */
        result = true;
        return(result);
    }

    /**
     * Show or hide the progress bar and its background for given item
     */
    public boolean setProgressVisible(int item, boolean visible) {
        // Only the progress bar and its background change; the item itself stays shown. GONE also
        // frees their layout space.
        getProgressBar(item).setVisibility(visible ? View.VISIBLE : View.GONE);
        getProgressBackground(item).setVisibility(visible ? View.VISIBLE : View.GONE);
        return(true);
    }

    /**
     * Show or hide the progress for all items
     */
    public boolean setAllProgressVisible(boolean visible) {
        for (int i = 0; i < 8; i++) {
            setProgressVisible(i, visible);
        }
        return(true);
    }

}
