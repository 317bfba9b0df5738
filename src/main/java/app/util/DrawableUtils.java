/*
 * Wraps a bitmap in a BitmapDrawable so it can go wherever a Drawable is taken.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

abstract public class DrawableUtils
extends      BitmapPixelHelper
{
    public static Drawable createDrawable(Bitmap bitmap)
    {
        return new BitmapDrawable(bitmap);
    }
}
