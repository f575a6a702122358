// Stand-in for Glide's BaseRequestOptions (renamed com.bumptech.glide.request.BaseRequestOptions); options are not applied.
package L1;

import android.content.res.Resources;

import D1.o_2;
import D1.v_2;

public class a_2 {
    /** One of the option toggles (e.g. caching); kept only for chaining. */
    public a_2 j() {
        return this;
    }

    /** One of the option toggles (e.g. animation); kept only for chaining. */
    public a_2 e() {
        return this;
    }

    /** Scales with the given downsample strategy and transformation. */
    public a_2 m(o_2 strategy, v_2 transformation, boolean isTransformationRequired) {
        return this;
    }

    public a_2 r(Resources.Theme theme) {
        return this;
    }

    public a_2 p(u1.e_2 signature) {
        return this;
    }
}
