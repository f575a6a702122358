/*
 * Shows the activity_wel layout full screen and hands window insets for its root to a
 * DispatchingHandler. It registers an enabled EmptyBackCallback tied to this activity's lifecycle.
 * After 2444 ms it posts an AppRunnable, built with code 4 and this activity, to the main thread.
 * onResume calls BundleUtil.toBundle with null.
 */
package com.garleria.alltrans.viewui;

import app.events.BundleUtil;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import compat.BaseActivity;

import app.handler.MultiPurposeHandler;



import app.callbacks.AppRunnable;

import app.listeners.EmptyBackCallback;

import app.firebase.DispatchingHandler;
import com.garleria.alltrans.R;

public final class WelActivity extends BaseActivity {
    public static final int initialState = 0;
    public MultiPurposeHandler binding;

    @Override
    public final void onCreate(Bundle bundle) {
        // Edge-to-edge is enabled before super.onCreate here, so it is in place before any content
        // is set.
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_wel, null, false);
        // A null inflation result skips all setup and ends in a NullPointerException with the
        // message rootView.
        if (inflate != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            // The root is passed as both arguments. The insets listener below is attached to
            // whatever getTarget returns, cast to ConstraintLayout.
            this.binding = new MultiPurposeHandler(constraintLayout, constraintLayout);

            setContentView(constraintLayout);
            MultiPurposeHandler binding = this.binding;
            if (binding != null) {
                View rootView = ((ConstraintLayout) binding.getTarget());
                DispatchingHandler insetsHandler = new DispatchingHandler(11);
                ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsHandler);
                EmptyBackCallback backCallback = new EmptyBackCallback(true);
                // Passing this activity as the LifecycleOwner removes the callback automatically
                // when the activity is destroyed.
                getOnBackPressedDispatcher().addCallback(this, backCallback);
                // A Handler on the main looper runs the runnable on the UI thread after 2444
                // milliseconds. It is posted once per onCreate.
                new Handler(Looper.getMainLooper()).postDelayed(new AppRunnable(4, this), 2444L);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        NullPointerException nullPointerException = new NullPointerException("rootView");

        throw nullPointerException;
    }

    @Override
    public final void onResume() {
        super.onResume();

        BundleUtil.toBundle(null);
    }
}
