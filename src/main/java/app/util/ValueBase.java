/*
 * Adds no members; it is only an abstract subclass of ListenerCompat.
 */
package app.util;

public abstract class ValueBase extends ListenerCompat {
}
