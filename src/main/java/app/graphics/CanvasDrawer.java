package app.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class CanvasDrawer {

    /**
     * Draws the whole bitmap scaled into dest. A null bitmap draws nothing and gives false.
     */
    public static boolean drawBitmap(Canvas canvas, Bitmap bitmap, Rect dest) {
        if (bitmap == null) {
            return false;
        }

        canvas.drawBitmap(bitmap, null, dest, null);
        return true;
    }
}
