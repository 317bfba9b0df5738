/*
 * Adds no members; extends the chain from PrefsExtended toward PrefsFacade.
 */
package prefs;

public abstract class PrefsCore extends PrefsExtended {

	
	
}
