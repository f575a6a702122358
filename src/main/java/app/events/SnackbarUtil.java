/*
 * Shows short messages either as a centered snackbar-style BottomBar or as a Toast. showSnackbar
 * walks up from the activity's content view to find a parent and inflates a Material or design
 * snackbar layout chosen by theme attributes. It then styles the bar and registers it with the
 * OverlayWindow singleton under its lock. The manager either refreshes the showing record or
 * updates or replaces the queued one, and then shows it. showToast keeps one shared Toast so each
 * new message cancels the previous one.
 */
package app.events;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import app.access.AccessibilityHelper;
import app.handler.BottomBar;
import app.handler.BottomBarCallback;
import app.handler.BottomBarLayout;
import app.handler.BottomBarRecord;
import app.translate.OverlayWindow;
import com.garleria.alltrans.R;

public abstract class SnackbarUtil {
    /**
     * Shared across calls so showToast can cancel the toast still on screen.
     */
    public static volatile Toast lastToast;

    /**
     * Throws IllegalArgumentException when no CoordinatorLayout or FrameLayout lies between the
     * content view and the root. A null content view ends the same way, because the loop breaks at
     * once.
     */
    public static void showSnackbar(final Activity activity, final String snackBarText) {
        ViewGroup viewGroup = null;
        final View viewById = activity.findViewById(android.R.id.content);
        final int[] themeAttrs = BottomBar.THEME_ATTRS;
        View suitableParent = viewById;
        ViewParent parent;
        while (true) {
            // A CoordinatorLayout or the content FrameLayout is taken right away.
            if (suitableParent instanceof CoordinatorLayout
                    || (suitableParent instanceof FrameLayout && suitableParent.getId() == android.R.id.content)) {
                viewGroup = (ViewGroup) suitableParent;
                break;
            }
            // Any other FrameLayout is kept as a fallback while moving up the hierarchy.
            if (suitableParent instanceof FrameLayout) {
                viewGroup = (ViewGroup) suitableParent;
            }
            // The climb stops when the parent is not a View, as at the view root. Because each
            // later FrameLayout match overwrites viewGroup, the outermost fallback is kept.
            if (suitableParent != null) {
                parent = suitableParent.getParent();
                if (parent instanceof View) {
                    suitableParent = (View) parent;
                } else {
                    suitableParent = null;
                }
            }
            if (suitableParent == null) {
                break;
            }
        }
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        // Inflate the snackbar layout
        final Context context = viewGroup.getContext();
        final LayoutInflater from = LayoutInflater.from(context);
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(BottomBar.THEME_ATTRS);
        // If either theme attribute is missing (-1), the design layout is inflated; otherwise the
        // mtrl layout is used.
        final int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        final int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
        obtainStyledAttributes.recycle();
        // viewGroup supplies the layout params, but attachToRoot is false, so the view is not
        // added here.
        final SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) from.inflate((resourceId == -1 || resourceId2 == -1) ? R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include, viewGroup, false);
        final BottomBar bar = new BottomBar(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
        ((SnackbarContentLayout) bar.view.getChildAt(0)).getMessageView().setText(snackBarText);
        bar.duration = -1;
        final BottomBarLayout barView = bar.view;
        barView.setBackground(DrawableLoader.load(activity, R.drawable.snackbar_background));
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) barView.getLayoutParams();
        // Gravity CENTER centers the bar in its parent; the text below is centered too.
        layoutParams.gravity = Gravity.CENTER;
        barView.setLayoutParams(layoutParams);
        final TextView textView;
        // The layout may lack this id, hence the null check before setting alignment.
        if ((textView = barView.findViewById(R.id.snackbar_text)) != null) {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        }
        // Show the snackbar through the manager
        final OverlayWindow manager = OverlayWindow.getInstance();
        BottomBar snackbar = bar;
        int duration;
        // -2 passes through unchanged. Any other value, here always the -1 set above, goes through
        // AccessibilityHelper.recommendedTimeout on API 29 and above, and stays raw below that.
        if ((duration = snackbar.duration) == -2) {
            duration = -2;
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                duration = AccessibilityHelper.recommendedTimeout(snackbar.accessibilityManager, duration);
            }
        }
        final BottomBarCallback callback = snackbar.managerCallback;
        final Object lock = manager.lock;
        // currentRecord and nextRecord are read and changed only under manager.lock here, so the
        // pair is updated as one step.
        synchronized (lock) {
            // If this bar is already showing, only its duration changes. Pending handler messages
            // for the record are removed and a new timeout is scheduled, which restarts the
            // countdown.
            if (manager.isCurrent(callback)) {
                final BottomBarRecord current = (BottomBarRecord) manager.currentRecord;
                current.duration = duration;
                ((Handler) manager.handler).removeCallbacksAndMessages(current);
                manager.scheduleTimeout((BottomBarRecord) manager.currentRecord);
            } else {
                final BottomBarRecord next = (BottomBarRecord) manager.nextRecord;
                // A queued record with the same callback, compared by identity, gets the new
                // duration in place. Otherwise a new record replaces whatever was queued.
                if (next != null && callback != null && next.callback.get() == callback) {
                    ((BottomBarRecord) manager.nextRecord).duration = duration;
                } else {
                    manager.nextRecord = new BottomBarRecord(duration, callback);
                }
                final BottomBarRecord current = (BottomBarRecord) manager.currentRecord;
                // If nothing is showing, or cancelRecord(current, 4) returns false, the current
                // slot is cleared and showNext runs. When it returns true, showNext is not called
                // here.
                if (current == null || !manager.cancelRecord(current, 4)) {
                    manager.currentRecord = null;
                    manager.showNext();
                }
            }
        }
    }

    /**
     * Cancelling the old toast first makes rapid calls replace the message instead of queueing
     * toasts one after another.
     */
    public static void showToast(Activity activity, String msg) {
        if (lastToast != null) lastToast.cancel();
        lastToast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
        lastToast.show();
    }
}
