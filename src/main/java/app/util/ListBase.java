/*
 * Adds no members; it is only an abstract subclass of QueryStringMap.
 */
package app.util;

public abstract class ListBase extends QueryStringMap {
}
