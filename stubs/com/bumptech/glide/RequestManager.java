// Stand-in for com.bumptech.glide.RequestManager.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;

public class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    /**
     * Options are dropped here, while Glide keeps them for later requests.
     */
    public synchronized void setRequestOptions(RequestOptions requestOptions) {
    }

    public synchronized void applyDefaultRequestOptions(RequestOptions requestOptions) {
    }
}
