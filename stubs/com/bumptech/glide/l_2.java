// Stand-in for com.bumptech.glide.RequestManager (renamed).
package com.bumptech.glide;

import android.content.Context;

import L1.e_2;

public class l_2 {
    public final b_2 U;
    public final Context V;

    public l_2(b_2 glide, Context context) {
        this.U = glide;
        this.V = context;
    }

    /** setRequestOptions. */
    public synchronized void s(e_2 requestOptions) {
    }

    /** applyDefaultRequestOptions. */
    public synchronized void l(e_2 requestOptions) {
    }
}
