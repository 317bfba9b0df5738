/*
 * Adds no members; it is only an abstract subclass of ServiceBase.
 */
package app.util;

public abstract class ProviderBase extends ServiceBase {
}
