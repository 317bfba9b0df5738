package net.selnedor.app.quamelia.image;

import app.base.SessionManager;

import android.content.Context;
import android.util.AttributeSet;

import net.selnedor.app.common.view.ChatImageMallView;

import app.util.ArrayChecks;
import app.util.ArraySlice;
import app.util.ImageUtils;
import app.util.StringFormatter;

public abstract class QuameLiaImageLoadingLayout extends QuameLiaImageVisibilityLayout {

    /**
     * Constructor
     */
    public QuameLiaImageLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        /**
         * Start with empty slots
         */
        setImages(null);

    }

    /**
     * Set thumbnail image for given position
     */
    public boolean setItemImage(int position, String imageUrl) {
        // Position must be 0 to 7; no view with that name exists for other values.
        ChatImageMallView node = (ChatImageMallView)findView(StringFormatter.format("mall_item_image_%d", position));
        node.showImage(SessionManager.getUuid(), imageUrl);
        return(true);
    }


    /**
     * Set image URLs, updating all item views accordingly
     */
    public boolean setImages(String[] images) {
        boolean result = false;

        /**
         * Normalize and limit image count
         */
        int i = 0;
        // Null, which the constructor passes, must count as empty here, since images.length is
        // read next.
        if (ArrayChecks.isEmptyStringArray(images)) { images = new String[0]; }
        // URLs past the eighth are dropped. With 8 or fewer, the caller's array itself is stored,
        // so later changes to it show through getImages.
        if (images.length > 8) { images = ArraySlice.sliceStrings(images, 0, 8); }
        this.images = images;

        /**
         * Set all images
         */
        for (i = 0; i < images.length; i++) {
            String imageUrl = images[i];
            setItemImage(i, imageUrl);
        }

        /**
         * Clear all other images
         */
        for (i = images.length; i < 8; i++) {
            // Slots without a URL get the placeholder, so thumbnails from an earlier call are
            // replaced.
            ImageUtils.setImageViewByName(getItemImage(i), "ic_mall_image");
        }

        /**
         * Indicate success and return
         */
        result = true;
        return(result);
    }


}
