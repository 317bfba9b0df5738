package app.util;

/**
 * Declares no members and only extends MapStore.
 */
public abstract class MapStoreExt extends MapStore {
	
	
}
