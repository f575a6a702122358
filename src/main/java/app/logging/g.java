package app.logging;

import java.security.MessageDigest;

/** Adds a value to a disk cache key (Glide Key). */
public interface g {
    void e(byte[] input, Object seed, MessageDigest target);
}
