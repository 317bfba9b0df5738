/*
 * Adds no members; places HashtablePrefs and its ancestors under PrefsCore.
 */
package prefs;

public abstract class PrefsExtended extends HashtablePrefs {

	

	
}
