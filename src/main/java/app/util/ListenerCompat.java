/*
 * Abstract class that adds nothing; all its members come from ListenerUtils.
 */
package app.util;

public abstract class ListenerCompat extends ListenerUtils {
}
