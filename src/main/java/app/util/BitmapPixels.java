package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Bitmap pixel access methods.<br/>
 */
public abstract class BitmapPixels
        extends BitmapResizer {

    /**
     * Fills the pixels already sized array with bitmap contents.<br/>
     * This array can be resized for Bitmap multiple times.<br/>
     *
     * @param pixels Pixels to receive bitmap contents.
     * @return Indicates success.
     */
    public static boolean fillPixels(
            final int[] pixels,
            Bitmap bitmap ) {

        // Both inputs are required; this path returns false without logging.
        if( ( bitmap == null )||
            ( pixels == null ) ) {
            return false;
        }

        // The stride is the bitmap width and the region is the whole bitmap, so pixels needs at
        // least width*height entries. A 4x3 bitmap needs 12 ints, with row r starting at index
        // r*4; a shorter array makes getPixels throw.
        bitmap.getPixels(
                pixels,
                0,
                bitmap.getWidth(),
                0,
                0,
                bitmap.getWidth(),
                bitmap.getHeight() );

        return true;
    }

    /**
     * Returns the pixel array of the bitmap.<br/>
     *
     * @param bitmap Pixel source.
     * @return The bitmap pixel array.
     */
    public static int[] getPixels( Bitmap bitmap ) {
        if( bitmap == null ) {
            Logger2.error(BitmapUtils.class, "getPixels", "bitmap is null.");
            return null;
        }

        // width*height is computed in int; a 1920x1080 bitmap needs 2,073,600 ints, about 8 MB.
        final int[] buffer = new int[ bitmap.getWidth() * bitmap.getHeight() ];
        // The result is ignored because bitmap and buffer are both non-null here.
        fillPixels(
                buffer,
                bitmap );

        return buffer;
    }

    /**
     * Fills a bitmap with the chosen color.
     *
     * @param bitmap Target to change.
     * @param pixel New color value.
     * @return Indicates bitmap was not null.
     */
    public static boolean fillColor(
            android.graphics.Bitmap bitmap,
            final int pixel ) {

        if( bitmap == null ) {
            Logger2.error( BitmapUtils.class, "setPixels", "bitmap is null.");
            return false;
        }

        // Canvas throws IllegalStateException for an immutable bitmap.
        Canvas canvas = new Canvas(
                bitmap );

        // drawColor uses SRC_OVER, so a translucent color blends with the existing pixels.
        canvas.drawColor(
                pixel );

        return true;
    }

    /**
     * Fills a bitmap with the given pixel array.<br/>
     * The array has to be the same size as the bitmap.<br/>
     *
     * @param bitmap Target to change.
     * @param pixels New pixel array to set.
     * @return Indicates bitmap was not null.
     */
    public static boolean setPixels(
            android.graphics.Bitmap bitmap,
            final int[] pixels ) {

        // pixels is not checked. It needs width*height entries laid out row by row, and the bitmap
        // must be mutable.
        if( bitmap == null ) {
            return false;
        }

        bitmap.setPixels(
                pixels,
                0,
                bitmap.getWidth(),
                0,
                0,
                bitmap.getWidth(),
                bitmap.getHeight() );

        return true;
    }
}
