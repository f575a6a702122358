/*
 * Runnable for the floating bubble whose mode picks the step. Mode 0 fades the icon to half
 * opacity over 500 ms, and the animation's end action runs a mode 1 task on the same bubble. That
 * task docks the icon to the nearer screen edge and shows the edge icon, mirrored on the left
 * side. Any mode other than 0 behaves as mode 1.
 */
package app.floating;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

public final class FloatingTask implements Runnable {
    public final FloatingBubble bubble;
    public final int mode;

    public FloatingTask(FloatingBubble floatingBubble, int mode) {
        this.mode = mode;
        this.bubble = floatingBubble;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                FloatingBubble floatingBubble = this.bubble;
                // Fades the icon, then snaps it to the nearest screen edge.
                floatingBubble.iconView.animate().alpha(0.5F).setDuration(500L)
                        .withEndAction(new FloatingTask(floatingBubble, 1)).start();
                return;
            }
            default: {
                FloatingBubble floatingBubble = this.bubble;
                Context context = floatingBubble.context;
                int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
                // The side is judged with the normal icon's width, but the right-edge position
                // uses the edge icon's width, so the edge icon ends flush with the screen's right
                // side.
                int iconWidth = BitmapFactory.decodeResource(context.getResources(), floatingBubble.iconResId).getWidth();
                Resources resources = context.getResources();
                int edgeResId = floatingBubble.edgeIconResId;
                int edgeWidth = BitmapFactory.decodeResource(resources, edgeResId).getWidth();
                WindowManager.LayoutParams params = floatingBubble.iconParams;
                // The bubble goes to whichever edge its centre is closer to.
                boolean onLeft = iconWidth / 2 + params.x < widthPixels / 2;
                // Example on a 1080-pixel screen with a 120-pixel icon: x = 400 gives a centre of
                // 460, under 540, so x becomes 0. x = 500 gives 560, so x becomes 1080 minus the
                // edge icon's width. Integer division rounds both halves down.
                params.x = onLeft ? 0 : widthPixels - edgeWidth;
                ImageView iconView = floatingBubble.iconView;
                // params is the bubble's own iconParams, so the new x is kept on the bubble even
                // when the window is not updated here.
                if (floatingBubble.expanded) {
                    try {
                        floatingBubble.windowManager.updateViewLayout(iconView, params);
                    } catch (IllegalArgumentException e) {
                        Log.e("FloatingView", "View not attached to window manager", e);
                    }
                }
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), edgeResId);
                if (onLeft) {
                    // On the left edge the icon is mirrored horizontally.
                    Matrix matrix = new Matrix();
                    // A -1 x scale flips the bitmap left to right. createBitmap with this matrix
                    // returns a new bitmap of the same size, and the filter flag smooths the
                    // result.
                    matrix.setScale(-1.0F, 1.0F);
                    Bitmap mirrored = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                            matrix, true);
                    iconView.setImageBitmap(mirrored);
                } else {
                    iconView.setImageBitmap(bitmap);
                }
                return;
            }
        }
    }
}
