/*
 * Creates and decodes ARGB_8888 bitmaps: blank ones of a given size, colour-filled ones, ones from
 * raw bytes, and ones from named drawable resources. Resource names are checked with
 * DrawableResources and resolved to ids through ResourceIdCache. Bad sizes, null data and unknown
 * drawable names are logged and answered with null.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

abstract public class BitmapFactoryUtils
extends      DrawableUtils
{
    public static Bitmap createBitmap(int width, int height)
    {
        // Zero or negative sizes are rejected here because Bitmap.createBitmap throws on them.
        if (width <= 0) {
            Logger2.warn(BitmapUtils.class, "getBitmap", "width is '%d'.", width);

            return null;
        } else if (height <= 0) {
            Logger2.warn(BitmapUtils.class, "getBitmap", "height is '%d'.", height);

            return null;
        } else {
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
    }

    public static Bitmap createBitmapFilled(int width, int height, int color)
    {
        // The size checks happen in createBitmap. BitmapPixels then writes the colour into the
        // result.
        Bitmap bitmap = createBitmap(width, height);
        BitmapPixels.fillColor(bitmap, color);

        return bitmap;
    }

    public static Bitmap getBitmap(String resourceName)
    {
        // A sample size of 1 decodes at full resolution; 2 would halve each side.
        return decodeDrawableBitmap(resourceName, 1);
    }

    public static Bitmap decodeBitmap(byte[] bytes)
    {
        if (bytes == null) {
            Logger2.warn(BitmapUtils.class, "getBitmap", "data is null.");

            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Bitmap decodeDrawableBitmap(String resourceName, int sampleSize)
    {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap  bitmap  = null;

        // Decodes the pixels, not just the bounds. inScaled false skips density scaling, so a
        // 100x100 image stays 100x100 at sample size 1 and becomes 50x50 at sample size 2.
        options.inJustDecodeBounds = false;
        options.inPreferredConfig  = Bitmap.Config.ARGB_8888;
        options.inSampleSize       = sampleSize;
        options.inScaled           = false;

        // The name is checked first so that a missing drawable is logged and returns null before
        // any id lookup or decode.
        if (!DrawableResources.hasDrawable(resourceName)) {
            Logger2.warn(BitmapUtils.class, "getBitmap", "drawable '%s' is not exist.", resourceName);

            return null;
        }

        Resources resources   = ResourceUtils.getResources();
        int       resourceId  = ResourceIdCache.getResourceId("drawable", resourceName);

        bitmap = BitmapFactory.decodeResource(resources, resourceId, options);

        return bitmap;
    }
}
