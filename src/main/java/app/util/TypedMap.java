/*
 * Adds no members; it is only an abstract subclass of TypedJsonMap.
 */
package app.util;

public abstract class TypedMap extends TypedJsonMap {
}
