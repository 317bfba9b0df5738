package app.util;

import app.graphics.LayoutSize;

/**
 * Primitive android.graphics.Bitmap value wrappers.<br/>
 */
public abstract class BitmapMeasure {

    /**
     * Gets the height of a bitmap.
     *
     * @param bitmap Bitmap to check.
     * @return Bitmap height.<br/>
     *         Returns (-1) if not bitmap is not set.
     */
    public static int getHeight(android.graphics.Bitmap bitmap) {
        // -1 is a sentinel that no real bitmap height can take.
        if( bitmap == null ) {
            Logger2.error(BitmapUtils.class, "getHeight", "bitmap is null.");
            return -1;
        }

        return bitmap.getHeight();
    }

    /**
     * Gets the area of a bitmap.
     *
     * @param bitmap Bitmap to check.
     * @return Bitmap area.
     */
    public static android.graphics.Rect getBounds(android.graphics.Bitmap bitmap) {
        // A null bitmap gives Rect(0, 0, -1, -1), because both getters return -1.
        return new android.graphics.Rect(
                0,
                0,
                BitmapBaseHelper.getWidth(
                        bitmap ),
                BitmapBaseHelper.getHeight(
                        bitmap ) );
    }

    /**
     * Gets the dimensions of a bitmap.
     *
     * @param bitmap Bitmap to check.
     * @return Bitmap dimensions.
     */
    public static LayoutSize getSize(
            android.graphics.Bitmap bitmap ) {
        // A null bitmap gives a -1 by -1 LayoutSize.
        return new LayoutSize(
                BitmapBaseHelper.getWidth(
                        bitmap ),
                BitmapBaseHelper.getHeight(
                        bitmap ) );
    }

    /**
     * Gets the width of a bitmap.
     *
     * @param bitmap Bitmap to check.
     * @return Bitmap width.<br/>
     *         Returns (-1) if not bitmap is not set.
     */
    public static int getWidth(android.graphics.Bitmap bitmap) {
        // -1 is a sentinel that no real bitmap width can take.
        if( bitmap == null ) {
            Logger2.error(BitmapUtils.class, "getWidth", "bitmap is null.");
            return -1;
        }

        return bitmap.getWidth();
    }
}
