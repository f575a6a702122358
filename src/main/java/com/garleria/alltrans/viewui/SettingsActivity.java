/*
 * Builds a settings screen from activity_settings. onCreate checks that seven child views exist
 * and stores four of them, plus the root, in an ActivityBinding with code 8. It shows the root and
 * routes window insets for the view with id settingsRoot to a DispatchingHandler. It then prepares
 * a BottomSheetDialog holding the bottom_sheet_feedback layout, whose submit text gets a
 * SettingsClickListener with code 4. The binding's second to fifth views get listeners with codes
 * 0 to 3. Missing views make onCreate throw with the name of the first absent id.
 */
package com.garleria.alltrans.viewui;

import app.callbacks.ActivityBinding;

import app.events.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;

import compat.BaseActivity;



import app.listeners.SettingsClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.firebase.DispatchingHandler;
import com.garleria.alltrans.R;

public final class SettingsActivity extends BaseActivity {
    public static final int initialState = 0;
    /**
     * Going by the casts, second is the back image, third to fifth are clickable LinearLayout rows
     * and sixth is the root passed to setContentView.
     */
    public ActivityBinding binding;
    /**
     * onCreate builds and configures this dialog but never shows it.
     */
    public BottomSheetDialog bottomSheetDialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_settings, null, false);

        // id reported if a required view is missing
        int viewId = R.id.imageBack;
        // viewId is set just before each lookup. For example, if cgTheme is the first lookup to
        // return null, the final message names cgTheme.
        ImageView viewBackPress = (ImageView) ViewFinder.findChildViewById(inflate, R.id.imageBack);
        if (viewBackPress != null) {
            viewId = R.id.cgLang;
            LinearLayout viewCgLang = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.cgLang);
            if (viewCgLang != null) {
                viewId = R.id.cgPopup;
                // cgPopup, cgWidget and cgWindow must exist, but they are not passed to the
                // binding.
                LinearLayout viewCgPopup = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.cgPopup);
                if (viewCgPopup != null) {
                    viewId = R.id.cgQuick;
                    LinearLayout viewCgQuick = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.cgQuick);
                    if (viewCgQuick != null) {
                        viewId = R.id.cgTheme;
                        LinearLayout viewCgTheme = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.cgTheme);
                        if (viewCgTheme != null) {
                            viewId = R.id.cgWidget;
                            LinearLayout viewCgWidget = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.cgWidget);
                            if (viewCgWidget != null) {
                                viewId = R.id.cgWindow;
                                LinearLayout viewCgWindow = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.cgWindow);
                                if (viewCgWindow != null) {
                                    // The root is cast only after all seven lookups succeed.
                                    LinearLayout settingsRoot = (LinearLayout) inflate;

                                    this.binding = new ActivityBinding(viewBackPress, viewCgLang, viewCgQuick, viewCgTheme, settingsRoot, 8);

                                    EdgeToEdge.enable(this);
                                    ActivityBinding binding = this.binding;
                                    if (binding != null) {
                                        setContentView((LinearLayout) binding.sixth);
                                        // settingsRoot is looked up after setContentView, because
                                        // the content must be set before findViewById can find it.
                                        View rootView = findViewById(R.id.settingsRoot);
                                        DispatchingHandler insetsHandler = new DispatchingHandler(9);
                                        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsHandler);
                                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, 0);

                                        // Reads the enableEdgeToEdge attribute from the dialog's
                                        // theme and stores it on the dialog. If the theme does not
                                        // define the attribute, the value defaults to false.
                                        bottomSheetDialog.edgeToEdgeEnabled = bottomSheetDialog.getContext().getTheme()
                                                .obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge}).getBoolean(0, false);
                                        this.bottomSheetDialog = bottomSheetDialog;
                                        // The sheet's content is set before the lookup below. A
                                        // missing text view only leaves it without a listener; it
                                        // does not throw.
                                        bottomSheetDialog.setContentView(R.layout.bottom_sheet_feedback);
                                        BottomSheetDialog bottomSheetDialog2 = this.bottomSheetDialog;
                                        if (bottomSheetDialog2 != null) {
                                            // With this flag set, the sheet animates out when
                                            // dismissed instead of disappearing at once.
                                            bottomSheetDialog2.dismissWithAnimation = true;
                                            TextView submitView = (TextView) bottomSheetDialog2.findViewById(R.id.tvFeedbackSubmit);
                                            if (submitView != null) {
                                                // The submit text gets code 4. Codes 0 to 3 go to
                                                // the back image and the three rows wired below.
                                                submitView.setOnClickListener(new SettingsClickListener(this, 4));
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    // Each re-read of binding is null-checked, and each check
                                    // passes because binding was assigned above. The throws in the
                                    // else paths are never reached on this path.
                                    ActivityBinding bindingController = this.binding;
                                    if (bindingController != null) {
                                        View backButton = (ImageView) bindingController.second;
                                        // Clicks on the back image, the binding's second view, go
                                        // to a listener with code 0.
                                        SettingsClickListener backListener = new SettingsClickListener(this, 0);
                                        backButton.setOnClickListener(backListener);
                                        ActivityBinding feedbackBinding = this.binding;
                                        if (feedbackBinding != null) {
                                            LinearLayout feedbackRow = (LinearLayout) feedbackBinding.fifth;

                                            SettingsClickListener feedbackListener = new SettingsClickListener(this, 1);
                                            // The fifth view gets code 1, the third gets code 2 on
                                            // the next lines, and the fourth gets code 3.
                                            feedbackRow.setOnClickListener(feedbackListener);
                                            ActivityBinding collectionBinding = this.binding;
                                            if (collectionBinding != null) {
                                                LinearLayout collectionRow = (LinearLayout) collectionBinding.third;

                                                SettingsClickListener collectionListener = new SettingsClickListener(this, 2);
                                                collectionRow.setOnClickListener(collectionListener);
                                                ActivityBinding privacyBinding = this.binding;
                                                if (privacyBinding != null) {
                                                    LinearLayout privacyRow = (LinearLayout) privacyBinding.fourth;

                                                    SettingsClickListener privacyListener = new SettingsClickListener(this, 3);
                                                    privacyRow.setOnClickListener(privacyListener);
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. The message gives the full resource name of the
        // id held in viewId.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
