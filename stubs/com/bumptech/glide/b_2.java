// Stand-in for com.bumptech.glide.Glide (renamed): hands out request managers.
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    private static b_2 instance;

    /** Glide.with(context). */
    public static l_2 d(Context context) {
        synchronized (b_2.class) {
            if (instance == null) instance = new b_2();
        }
        return new l_2(instance, context);
    }
}
