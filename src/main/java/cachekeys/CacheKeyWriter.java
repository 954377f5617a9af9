package cachekeys;

import java.security.MessageDigest;

/** Stands for the image library's option cache-key updater that ixnorex.PhotoGallery implements. */
public interface CacheKeyWriter {
    void update(byte[] keyBytes, Object value, MessageDigest digest);
}
