/*
 * Adds no members; it is only an abstract subclass of IntFieldUtils.
 */
package app.util;

public abstract class ConfigBase extends IntFieldUtils {
}
