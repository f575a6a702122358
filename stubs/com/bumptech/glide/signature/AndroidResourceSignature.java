// Stand-in for Glide's com.bumptech.glide.signature.AndroidResourceSignature.
package com.bumptech.glide.signature;

import java.util.Objects;

import com.bumptech.glide.load.Key;

/**
 * Unlike Glide's, this key writes nothing into a disk cache key digest.
 */
public class AndroidResourceSignature implements Key {
    public final int nightMode;
    public final Key applicationVersion;

    public AndroidResourceSignature(int nightMode, Key applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AndroidResourceSignature && nightMode == ((AndroidResourceSignature) o).nightMode && applicationVersion.equals(((AndroidResourceSignature) o).applicationVersion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nightMode, applicationVersion);
    }
}
