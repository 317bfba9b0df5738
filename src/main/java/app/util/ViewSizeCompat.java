/*
 * Abstract class that adds nothing; all its members come from ViewSizeUtils.
 */
package app.util;

public abstract class ViewSizeCompat extends ViewSizeUtils {
}
