/*
 * Wraps one non-null object as a cache key: equality and hashing come from that object, and its
 * digest input is the bytes of its toString text.
 */
package app.key;

import app.cache.Key;

import java.security.MessageDigest;

import app.stream.Preconditions;

/** A {@link Key} consisting of a single object. */
public final class ObjectKey implements Key {

    private final Object key;

    public ObjectKey(Object object) {
        key = Preconditions.checkNotNull(object);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two keys whose objects print the same text add the same digest bytes, even if equals
        // tells them apart.
        messageDigest.update(key.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + key +
                '}';
    }
}
