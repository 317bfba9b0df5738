package app.graphics;

/**
 * A width and a height in pixels, as a view's layout or a bitmap has them.
 */
public class LayoutSize {
    protected final int width;
    protected final int height;

    public LayoutSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
