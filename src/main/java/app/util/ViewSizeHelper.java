package app.util;

/**
 * Adds no members; the view size helpers are reached through this class.
 */
public abstract class ViewSizeHelper extends ViewSizeCompat {
}
