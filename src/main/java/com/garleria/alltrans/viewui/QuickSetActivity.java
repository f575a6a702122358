/*
 * Builds a screen from the activity_quick_set layout. onCreate inflates it, requires three text
 * views, an image view and a Slider to be present, and otherwise throws with the name of the first
 * missing id. Only the root LinearLayout is kept, wrapped in a ContentPayload with code 28. The
 * activity then enables edge-to-edge drawing, shows that root and sends window insets for the view
 * with id main to a DispatchingHandler. No listeners are attached in this code.
 */
package com.garleria.alltrans.viewui;

import app.events.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import com.google.android.material.slider.Slider;

import compat.BaseActivity;

import app.ime.ContentPayload;



import app.firebase.DispatchingHandler;
import com.garleria.alltrans.R;

public final class QuickSetActivity extends BaseActivity {
    public static final int initialState = 0;
    public ContentPayload binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_quick_set, null, false);
        // The cast comes before any lookup, so a root that is not a LinearLayout fails here with a
        // ClassCastException.
        LinearLayout viewRoot = (LinearLayout) inflate;
        // id reported if a required view is missing
        int viewId = R.id.quickFirst;
        // Each lookup first records its id in viewId, so a null result leads to the final throw
        // naming that view.
        TextView viewFirst = (TextView) ViewFinder.findChildViewById(inflate, R.id.quickFirst);
        if (viewFirst != null) {
            viewId = R.id.quickSecond;
            TextView viewSecond = (TextView) ViewFinder.findChildViewById(inflate, R.id.quickSecond);
            if (viewSecond != null) {
                viewId = R.id.quickThird;
                TextView viewThird = (TextView) ViewFinder.findChildViewById(inflate, R.id.quickThird);
                if (viewThird != null) {
                    viewId = R.id.quickToolbar;
                    ImageView viewImageToolbar = (ImageView) ViewFinder.findChildViewById(inflate, R.id.quickToolbar);
                    if (viewImageToolbar != null) {
                        viewId = R.id.valueSeekBar;
                        Slider viewValueSeekBar = (Slider) ViewFinder.findChildViewById(inflate, R.id.valueSeekBar);
                        if (viewValueSeekBar != null) {
                            // The found child views are only checked, not stored. The layout is
                            // later reached through binding.value, cast back to LinearLayout.
                            ContentPayload rootPayload = new ContentPayload( 28, viewRoot);
                            this.binding = rootPayload;

                            EdgeToEdge.enable(this);
                            ContentPayload binding = this.binding;
                            if (binding != null) {
                                setContentView((LinearLayout) binding.value);
                                // main is looked up only after setContentView, since it cannot be
                                // found before the content is set.
                                View mainView = findViewById(R.id.main);
                                DispatchingHandler insetsHandler = new DispatchingHandler(8);
                                ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsHandler);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. The message carries the full resource
        // name of that id.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
