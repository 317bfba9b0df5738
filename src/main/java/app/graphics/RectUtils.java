package app.graphics;

import android.graphics.Rect;
import android.graphics.RectF;

public abstract class RectUtils {

    /**
     * The area that an image of the given size takes inside a view of the given size when it is
     * scaled to fit and centred, as an ImageView draws it by default. For example, a 200x100
     * image in a 300x300 view gives the rect (0, 75, 300, 225). An empty image or view gives an
     * empty rect.
     */
    public static Rect computeRect(LayoutSize image, LayoutSize view) {
        if (image.getWidth() <= 0 || image.getHeight() <= 0 || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return new Rect();
        }

        float scale = Math.min((float) view.getWidth() / image.getWidth(), (float) view.getHeight() / image.getHeight());
        int width = Math.round(image.getWidth() * scale);
        int height = Math.round(image.getHeight() * scale);
        int left = (view.getWidth() - width) / 2;
        int top = (view.getHeight() - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    public static RectF toRectF(Rect rect) {
        return new RectF(rect);
    }
}
