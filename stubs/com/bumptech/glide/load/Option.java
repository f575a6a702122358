// Stand-in for Glide's com.bumptech.glide.load.Option; only its CacheKeyUpdater interface is used.
package com.bumptech.glide.load;

import java.security.MessageDigest;

public final class Option {
    /** Adds an option's value to a disk cache key. */
    public interface CacheKeyUpdater {
        void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
    }
}
