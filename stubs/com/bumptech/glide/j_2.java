// Stand-in for com.bumptech.glide.RequestBuilder (renamed): loads a resource id, Uri or path straight into the ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;

import L1.a_2;

public class j_2 extends a_2 {
    public final Context u0;
    public Object model;

    public j_2(b_2 glide, l_2 requestManager, Class transcodeClass, Context context) {
        this.u0 = context;
    }

    /** load(model): an Integer drawable id, a Uri, or a Uri/path string. */
    public j_2 C(Object model) {
        this.model = model;
        return this;
    }

    /** into(view). Remote (http) models can't be fetched here and leave the view as it is. */
    public void B(ImageView view) {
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
