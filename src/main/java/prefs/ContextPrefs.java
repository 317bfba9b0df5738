/*
 * Adds no members; links StringPrefs to the PrefsStore state and initialization.
 */
package prefs;

public abstract class ContextPrefs extends PrefsStore {

}
