// Stand-in for com.bumptech.glide.Glide: hands out request managers.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private static Glide instance;

    public static RequestManager with(Context context) {
        synchronized (Glide.class) {
            if (instance == null) instance = new Glide();
        }
        // Makes a new manager on every call, unlike Glide, which reuses them.
        return new RequestManager(instance, context);
    }
}
