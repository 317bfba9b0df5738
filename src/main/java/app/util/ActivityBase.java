/*
 * Adds no members; it is only an abstract subclass of ResourceIdCache.
 */
package app.util;

public abstract class ActivityBase extends ResourceIdCache {
}
