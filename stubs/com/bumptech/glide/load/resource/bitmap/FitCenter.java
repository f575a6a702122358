// Stand-in for Glide's com.bumptech.glide.load.resource.bitmap.FitCenter transformation.
package com.bumptech.glide.load.resource.bitmap;

public class FitCenter {
}
