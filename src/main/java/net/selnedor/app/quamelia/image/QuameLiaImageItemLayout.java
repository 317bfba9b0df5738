package net.selnedor.app.quamelia.image;

import app.base.ViewHelperActivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import net.selnedor.app.common.view.ChatImageMallView;

import app.util.StringFormatter;
import app.util.StringUtils;
import app.util.ViewInflater;

/**
 * Base of the chain. It inflates the item views and looks them up by slot number.
 */
public abstract class QuameLiaImageItemLayout extends ViewHelperActivity {

    /**
     * Currently set image URLs
     */
    protected String[] images = null;

    /**
     * Constructor
     */
    public QuameLiaImageItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run first, since every later constructor in the chain looks up these views.
        ViewInflater.inflateByNameInto("post_mall_image", this);
    }

    /**
     * Raise given item to front
     */
    public boolean bringItemToFront(int item) {
        getItemContainer(item).bringToFront();
        return(true);
    }

    /**
     * Refresh all items controls
     */
    public boolean refreshItems() {
        boolean result = false;
        // Only valid when this is a QuameLiaImageLinearLayout. Passing null resets every slot to
        // the placeholder and empties images.
        QuameLiaImageLinearLayout pThis = (QuameLiaImageLinearLayout)this;
        result = pThis.setImages(null);
        return(result);
    }

    /**
     * Return Nth item control
     */
    protected RelativeLayout getItemContainer(int position) {
        // Views are found by name with the slot number appended, so valid positions are 0 to 7.
        return((RelativeLayout)findView(StringFormatter.format("mall_item_container_%d", position)));
    }

    /**
     * Get link to image button for given position
     */
    protected ChatImageMallView getItemImage(int position) {
        return((ChatImageMallView)findView(StringFormatter.format("mall_item_image_%d", position)));
    }

    /**
     * Get link to progress bar background for given position
     */
    protected View getProgressBackground(int position) {
        return(findView(StringFormatter.format("mall_item_progress_background_%d", position)));
    }

    /**
     * Get link to progress bar for given position
     */
    protected ProgressBar getProgressBar(int position) {
        return((ProgressBar)findView(StringFormatter.format("mall_item_progress_%d", position)));
    }

    /**
     * Return true if any images are set
     */
    public boolean hasImages() {
        boolean result = false;
        result = !StringUtils.isEmptyArray(images);
        return(result);
    }

    /**
     * Get array with all currently set images
     */
    public String[] getImages() {
        // Returns the stored array itself, not a copy, so changes to it alter this layout's state.
        return(images);
    }

}
