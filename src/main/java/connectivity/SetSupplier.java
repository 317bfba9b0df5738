package connectivity;

import java.util.Set;

/**
 * Provides access to an set of items.
 */
public interface SetSupplier {

    /**
     * Returns the set of items being tracked.
     */
    Set getTrackedItems();
}
