/*
 * Adds no members; it is only an abstract subclass of HelperBase.
 */
package app.util;

public abstract class SettingsBase extends HelperBase {
}
