/*
 * Adds no members; it is only an abstract subclass of FileBase.
 */
package app.util;

public abstract class StorageBase extends FileBase {
}
