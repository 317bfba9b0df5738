package app.util;

/**
 * Helper functions for bitmap pixels.<br/>
 */
public abstract class BitmapPixelHelper
        extends BitmapPixels {
}
