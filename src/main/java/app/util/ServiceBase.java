/*
 * Adds no members; it is only an abstract subclass of ContextBase.
 */
package app.util;

public abstract class ServiceBase extends ContextBase {
}
