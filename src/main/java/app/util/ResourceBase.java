/*
 * Adds no members; it is only an abstract subclass of ResourceContextBase.
 */
package app.util;

public abstract class ResourceBase extends ResourceContextBase {
}
