/*
 * Adds no members; it is only an abstract subclass of StorageBase.
 */
package app.util;

public abstract class ContextBase extends StorageBase {
}
