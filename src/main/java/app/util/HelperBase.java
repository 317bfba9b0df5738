/*
 * Adds no members; it is only an abstract subclass of ProviderBase.
 */
package app.util;

public abstract class HelperBase extends ProviderBase {
}
