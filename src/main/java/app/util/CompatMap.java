/*
 * Abstract class that adds nothing; all its members come from MapCompat.
 */
package app.util;

public abstract class CompatMap extends MapCompat {
}
