// Stand-in for Glide's com.bumptech.glide.load.Key.
package com.bumptech.glide.load;

public interface Key {
}
