/*
 * Puts a bitmap or a named drawable into a view, choosing the route by view type. Each method logs
 * and returns false for a null or unsuitable view, and returns true once the image is set.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public abstract class ImageUtils extends ViewTagUtil {
    public static boolean setImage(View view, Bitmap bitmap) {
        // ImageView is tested first, so an ImageButton, which is an ImageView, gets setImageBitmap
        // rather than a background.
        if ( ViewTypes.isImageView(view) ) {
            return setImageViewBitmap((ImageView) view, bitmap);
        } else if ( ViewTypes.isButton(view) ) {
            return setButtonImage((Button)view, bitmap);
        } else if ( MethodUtils.hasPublicMethodWithArgs(view, "setImage", new Object[]{bitmap}) ) {
            Logger2.logInfo(ViewUtils.class, "setImage", "view is '%s'.", view.toString());
            ScrollableListView.invokeMethod(view, "setImage", bitmap);
            return true;
        } else {
            Logger2.logError(ViewUtils.class, "setImage", "failed to set bitmap.");
            return false;
        }
    }

    public static boolean setImageByName(View view, String imageTag) {
        // Only ImageView is accepted here; Buttons and other views get a warning and false.
        if (!ViewTypes.isImageView(view)) {
            Logger2.logWarning(String.format("[%s::%s] View is not instanceof ImageView.", ViewUtils.class, "setImage"));
            return false;
        }
        return setImageViewByName((ImageView) view, imageTag);
    }

    public static boolean setButtonImage(Button button, Bitmap bitmap) {
        if (null == button) {
            Logger2.logError(ViewUtils.class, "setImage", "view is null.");
            return false;
        }

        // Button has no setImageBitmap, so the bitmap goes in as the background.
        button.setBackgroundDrawable(DrawableUtils.createDrawable(bitmap));

        return true;
    }

    public static boolean setImageViewBitmap(ImageView imageView, Bitmap bitmap) {
        if (null == imageView) {
            Logger2.logError(ViewUtils.class, "setImage", "view is null.");
            return false;
        }
        imageView.setImageBitmap(bitmap);
        return true;
    }

    public static boolean setImageViewDrawable(ImageView imageView, Drawable drawable) {
        if (null == imageView) {
            Logger2.logError(ViewUtils.class, "setImage", "view is null.");
            return false;
        }
        imageView.setImageDrawable(drawable);
        return true;
    }

    public static boolean setImageViewByName(ImageView imageView, String imageTag) {
        if (null == imageView) {
            Logger2.logError(ViewUtils.class, "setImage", "view is null.");
            return false;
        }

        // The name is checked first, so a missing drawable is logged and reported as false before
        // getDrawable2 is ever called.
        if (!DrawableResources.hasDrawable(imageTag)) {
            Logger2.logError(ViewUtils.class, "setImage", "drawable '%s' is not exist.", imageTag);
            return false;
        }
        return setImageViewDrawable(imageView, DrawableResources.getDrawable2(imageTag));
    }
}
