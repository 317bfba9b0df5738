/*
 * Copies bitmaps pixel by pixel and tests whether a bitmap is empty or whether a file holds a
 * decodable image.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

abstract public class BitmapUtils
extends      BitmapCreator
{
    public static Bitmap copyBitmap(Bitmap sourceBitmap)
    {
        if (sourceBitmap == null) {
            Logger2.warn(BitmapUtils.class, "copy", "bitmap is null.");

            return null;
        }

        // The copy always has the source's size in ARGB_8888, whatever the source config. Pixels
        // move through an int array from BitmapPixels.
        int width  = sourceBitmap.getWidth();
        int height = sourceBitmap.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        );

        int[] pixels = BitmapPixels.getPixels(sourceBitmap);
        BitmapPixels.setPixels(newBitmap, pixels);

        return newBitmap;
    }

    /**
     * A null bitmap, a zero width or a zero height each count as empty.
     */
    public static boolean isEmptyBitmap(Bitmap bitmap)
    {
        if (bitmap == null) {
            return true;
        } else if (bitmap.getWidth() == 0) {
            return true;
        } else if (bitmap.getHeight() == 0) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isBitmapFile(File file)
    {
        BitmapFactory.Options options = null;

        // A file that does not exist is logged and returns false before any decoding.
        if (!FileChecks.exists(file)) {
            Logger2.info(BitmapUtils.class, "isBitmap", "file '%s' is not exist.", file.getAbsolutePath());
            return false;
        }

        options = new BitmapFactory.Options();
        // A bounds-only decode reads the header without allocating pixels. An undecodable file
        // leaves outWidth and outHeight non-positive, so both must be above zero.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        boolean result = options.outWidth > 0 && options.outHeight > 0;

        if (!result) {
            Logger2.info(BitmapUtils.class, "isBitmap", "file '%s' is not bitmap.", file.getAbsolutePath());
            return false;
        }

        return result;
    }
}
