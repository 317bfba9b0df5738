/*
 * Adds no members; it is only an abstract subclass of ActivityBase.
 */
package app.util;

public abstract class ReceiverBase extends ActivityBase {
}
