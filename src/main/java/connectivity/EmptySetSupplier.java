/*
 * Returns the immutable empty set from Collections, so callers cannot add to it.
 */
package connectivity;

import java.util.Collections;
import java.util.Set;

/**
 * An empty {@link SetSupplier}.
 */
final class EmptySetSupplier implements SetSupplier {
    @Override
    public Set getTrackedItems() {
        return Collections.emptySet();
    }
}
