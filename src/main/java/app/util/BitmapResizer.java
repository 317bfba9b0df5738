package app.util;

import android.graphics.Bitmap;

/**
 * Creates new bitmap instance that is resized to a new dimension.<br/>
 */
public abstract class BitmapResizer
    extends BitmapBaseHelper {

    /**
     * Scales an image to a given width and height.<br/>
     *
     * @param bitmap The original bitmap to resize.
     * @param bitmapWidth New bitmap width.
     * @param bitmapHeight New bitmap height.
     * @return New bitmap resized for dimensions.
     */
    public static Bitmap resize(
            android.graphics.Bitmap bitmap,
            final int bitmapWidth,
            final int bitmapHeight ) {
        if( bitmap == null ) {
            Logger2.error(BitmapUtils.class, "resize", "bitmap is null.");
            return null;
        }

        // Both sizes must be positive; createScaledBitmap throws on zero or negative sizes.
        if( bitmapWidth <= 0 ) {
            Logger2.error(BitmapUtils.class, "resize", "width is '%d'.", bitmapWidth );
            return null;
        }

        if( bitmapHeight <= 0 ) {
            Logger2.error(BitmapUtils.class, "resize", "height is '%d'.", bitmapHeight );
            return null;
        }

        // true turns on bilinear filtering. When the sizes already match, createScaledBitmap may
        // return the source bitmap itself.
        Bitmap resized =
                Bitmap.createScaledBitmap(
                        bitmap,
                        bitmapWidth,
                        bitmapHeight,
                        true );

        // The copy is returned, not the scaled bitmap; the scaled bitmap is not recycled here.
        return BitmapUtils.copyBitmap(
                resized );
    }
}
