package app.collection;

import java.util.ArrayList;

/**
 * Map kept as two parallel lists, keys and values in insertion order, also reached by index.
 */
public class MapSource {
    private final ArrayList keys = new ArrayList();
    private final ArrayList values = new ArrayList();

    /**
     * Replaces the value of an existing key and returns the old one; a new key goes to the end.
     */
    public Object put(Object key, Object value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        return null;
    }

    public void putAll(MapSource source) {
        for (int i = 0; i < source.keys.size(); i++) {
            put(source.keys.get(i), source.values.get(i));
        }
    }

    public Object removeAt(int index) {
        keys.remove(index);
        return values.remove(index);
    }

    public Object setValueAt(int index, Object value) {
        return values.set(index, value);
    }

    public void clear() {
        keys.clear();
        values.clear();
    }

    /**
     * Sum of hash(key) ^ hash(value) over the entries, as for a java.util.Map.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < keys.size(); i++) {
            Object key = keys.get(i);
            Object value = values.get(i);
            hash += (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }
        return hash;
    }
}
