// Stand-in for Glide's com.bumptech.glide.request.BaseRequestOptions; options are not applied.
package com.bumptech.glide.request;

import android.content.res.Resources;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

public class BaseRequestOptions {
    /** One of the no-argument option toggles (which one is not known); kept only for chaining. */
    public BaseRequestOptions j() {
        return this;
    }

    /** One of the no-argument option toggles (which one is not known); kept only for chaining. */
    public BaseRequestOptions e() {
        return this;
    }

    public BaseRequestOptions scaleOnlyTransform(DownsampleStrategy strategy, FitCenter transformation, boolean isTransformationRequired) {
        return this;
    }

    public BaseRequestOptions theme(Resources.Theme theme) {
        return this;
    }

    public BaseRequestOptions signature(Key signature) {
        return this;
    }
}
