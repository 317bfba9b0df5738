/*
 * Adds no members; it is only an abstract subclass of ResourceBase.
 */
package app.util;

public abstract class ModelBase extends ResourceBase {
}
