/*
 * Abstract class that adds nothing; all its members come from IntentExtrasMap.
 */
package app.util;

public abstract class MapCompat extends IntentExtrasMap {
}
