package app.key;

import app.cache.Key;

import java.security.MessageDigest;

/**
 * A {@link Key} that adds nothing to the digest.
 */
public final class EmptySignature implements Key {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final EmptySignature instance = new EmptySignature();

    private EmptySignature() {
    }

    /**
     * Returns a shared EmptySignature instance.
     */
    public static EmptySignature getInstance() {
        return instance;
    }

    /**
     * Writes no bytes, so this key never changes the digest it is given.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
