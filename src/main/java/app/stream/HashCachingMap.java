/*
 * Each overridden mutator clears cachedHash before calling BaseMap, so hashCode recomputes on its
 * next call.
 */
package app.stream;

import app.collection.BaseMap;
import app.collection.MapSource;

/**
 * Map that caches its hash code until the next modification.
 */
public final class HashCachingMap extends BaseMap {

    /**
     * Zero means not computed, so a map whose real hash is zero is recomputed on every hashCode
     * call.
     */
    private int cachedHash;

    @Override
    public void clear() {
        // Clearing happens before the super call, so a mutation that throws partway still leaves
        // no stale hash.
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public void putAll(MapSource source) {
        this.cachedHash = 0;
        super.putAll(source);
    }

    @Override
    public Object removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public Object setValueAt(int i, Object obj) {
        this.cachedHash = 0;
        return super.setValueAt(i, obj);
    }

    @Override
    public Object put(Object key, Object value) {
        this.cachedHash = 0;
        return super.put(key, value);
    }
}
