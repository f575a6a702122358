/*
 * Puts the given content layout into a full-width frame docked at the bottom of the parent, then
 * lets the snackbar manager drive it through managerCallback. show attaches the frame and reports
 * to the shared OverlayWindow instance; dismiss detaches it and reports the same way. The
 * constructor only builds the frame, so nothing appears until show runs.
 */
package app.handler;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.garleria.alltrans.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.translate.OverlayWindow;

/** A bar added to the bottom of a parent view and removed again when the manager dismisses it. */
public final class BottomBar {
    public static final int[] THEME_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final ViewGroup parent;
    public final BottomBarLayout view;
    public final AccessibilityManager accessibilityManager;
    public int duration;
    public final BottomBarCallback managerCallback = new BottomBarCallback() {
        @Override
        public void show() {
            // Skipping an already attached frame matters because ViewGroup.addView throws for a
            // child that already has a parent.
            if (view.getParent() == null) {
                parent.addView(view);
            }
            OverlayWindow.getInstance().onShown(this);
        }

        @Override
        public void dismiss(int event) {
            // The event code is ignored.
            parent.removeView(view);
            OverlayWindow.getInstance().onDismissed(this);
        }
    };

    public BottomBar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.view = new BottomBarLayout(context);
        this.view.addView(content);
        this.view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
