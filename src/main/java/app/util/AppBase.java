/*
 * Adds no members; it is only an abstract subclass of Preferences.
 */
package app.util;

import prefs.Preferences;

public abstract class AppBase extends Preferences {
}
