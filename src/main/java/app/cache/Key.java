package app.cache;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Identifies cached data; a key writes what tells it apart into the disk cache digest.
 */
public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);
}
