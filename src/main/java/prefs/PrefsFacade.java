/*
 * Adds no members; Preferences extends it to reach every typed accessor.
 */
package prefs;

public abstract class PrefsFacade extends PrefsCore {

	
	
}
