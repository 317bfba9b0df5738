/*
 * Abstract class that adds nothing; all its members come from FieldUtils.
 */
package app.util;

public abstract class FieldCompat extends FieldUtils {
}
