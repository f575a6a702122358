// Stand-in for Glide's com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.
package com.bumptech.glide.load.resource.bitmap;

public class DownsampleStrategy {
    /**
     * A bare marker here, while Glide's strategy computes scale factors.
     */
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy();
}
