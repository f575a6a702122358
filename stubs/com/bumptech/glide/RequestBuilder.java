// Stand-in for com.bumptech.glide.RequestBuilder: loads a resource id, Uri or path straight into the ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;

import com.bumptech.glide.request.BaseRequestOptions;

public class RequestBuilder extends BaseRequestOptions {
    public final Context context;
    public Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        this.context = context;
    }

    /** The model: an Integer drawable id, a Uri, or a Uri/path string. */
    public RequestBuilder loadGeneric(Object model) {
        this.model = model;
        return this;
    }

    /** Remote (http) models can't be fetched here and leave the view as it is. */
    public void into(ImageView view) {
        Object m = model;
        if (m instanceof Integer) {
            view.setImageResource((Integer) m);
            return;
        }
        Uri uri = null;
        if (m instanceof Uri) {
            uri = (Uri) m;
        } else if (m instanceof String && !TextUtils.isEmpty((String) m)) {
            uri = Uri.parse((String) m);
            if (uri.getScheme() == null) uri = Uri.fromFile(new File((String) m));
        }
        if (uri == null) return;
        String scheme = uri.getScheme();
        if ("android.resource".equals(scheme) || "file".equals(scheme) || "content".equals(scheme)) {
            view.setImageURI(uri);
        }
    }
}
