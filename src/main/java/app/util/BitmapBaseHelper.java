package app.util;

/**
 * Bitmap helper methods based on BitmapMeasure.<br/>
 */
public abstract class BitmapBaseHelper
        extends BitmapMeasure {
}
