/*
 * Abstract class that adds nothing; all its members come from ScrollableListView.
 */
package app.util;

public abstract class ImageCompat extends ScrollableListView {
}
