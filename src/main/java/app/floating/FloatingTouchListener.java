/*
 * Drives the floating bubble from touch events. A press cancels the pending hide and restores the
 * icon. Moves drag the bubble and, once past a small threshold, capture the screen, run text
 * recognition and feed the bubble's centre to the overlay graphics. A release docks the bubble to
 * the nearer side and reschedules the hide. A release that never crossed the threshold counts as a
 * tap and builds and shows the control panel windows; a release after a drag removes the capture
 * overlay. Gesture state lives in this listener's fields between events, while position, windows
 * and the hide task live on the shared FloatingBubble.
 */
package app.floating;

import app.events.ViewFinder;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.views.FileOutputOptions;
import capture.ScreenCaptureManager;

import com.garleria.alltrans.allservice.SusService;
import com.garleria.alltrans.curview.GraphicOverlay;

import support.delegate.DelegateHolder;
import app.ocr.LiveTextRecognizer;
import app.ocr.TranslationOverlay;
import app.ime.ContentPayload;
import touch.DelegateTouchListener;
import ui.ControlPanelBinding;

import java.io.IOException;
import java.nio.ByteBuffer;
import com.garleria.alltrans.R;

public final class FloatingTouchListener implements View.OnTouchListener {

    // Stays true until the finger moves far enough to count as a drag.
    public boolean isClick;

    /**
     * Raw screen X of the finger at ACTION_DOWN; ACTION_MOVE measures its drag distance from here.
     */
    public float downRawX;

    /**
     * Raw screen Y at ACTION_DOWN, used like downRawX.
     */
    public float downRawY;

    /**
     * Bubble window x at ACTION_DOWN. Each move sets x to this plus the finger's offset, so the
     * bubble keeps its grip point instead of jumping under the finger.
     */
    public int startX;

    /**
     * Bubble window y at ACTION_DOWN, used like startX.
     */
    public int startY;
    public final FloatingBubble bubble;

    public FloatingTouchListener(FloatingBubble floatingBubble) {
        this.bubble = floatingBubble;
        this.isClick = true;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FloatingBubble floatingBubble = this.bubble;
        // Only DOWN, UP and MOVE are consumed. Every other action, such as a cancel, returns false
        // and leaves the fields as they were.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts as a tap; only ACTION_MOVE can clear this.
                this.isClick = true;
                this.startX = floatingBubble.iconParams.x;
                this.startY = floatingBubble.iconParams.y;
                this.downRawX = motionEvent.getRawX();
                this.downRawY = motionEvent.getRawY();
                // Cancels the pending fade-and-dock task so the bubble stays fully visible while
                // touched; ACTION_UP posts it again.
                floatingBubble.handler.removeCallbacks(floatingBubble.hideTask);
                floatingBubble.iconView.setAlpha(1.0f);
                floatingBubble.iconView.setImageResource(floatingBubble.iconResId);
                return true;
            case MotionEvent.ACTION_UP:
                // Rearms the hide task three seconds after release. Together with the
                // removeCallbacks on press, each new touch pushes the fade back.
                floatingBubble.handler.postDelayed(floatingBubble.hideTask, 3000L);
                floatingBubble.iconView.setImageResource(floatingBubble.iconResId);
                int width = floatingBubble.context.getResources().getDisplayMetrics().widthPixels;
                int halfWidth = width / 2;
                WindowManager.LayoutParams layoutParams = floatingBubble.iconParams;
                // Docking here compares the left edge, not the centre, with half the screen. On a
                // 1080-pixel screen, x = 539 snaps to 0, and x = 540 snaps to 1080 minus
                // iconWidth.
                if (layoutParams.x < halfWidth) {
                    layoutParams.x = 0;
                } else {
                    layoutParams.x = width - floatingBubble.iconWidth;
                }
                // The window is updated only while expanded. updateViewLayout throws
                // IllegalArgumentException for a detached view, and the catch logs it instead of
                // letting it escape the touch handler.
                if (floatingBubble.expanded) {
                    try {
                        floatingBubble.windowManager.updateViewLayout(floatingBubble.iconView, floatingBubble.iconParams);
                    } catch (IllegalArgumentException e) {
                        Log.e("FloatingView", "View not attached to window manager", e);
                    }
                }
                // A gesture whose movement never passed the threshold is a tap and opens the
                // control panel; any other release goes to the else branch and tears down the
                // capture overlay.
                if (this.isClick) {
                    // Without a serviceHolder, a tap does nothing beyond the docking above.
                    ContentPayload contentPayload = floatingBubble.serviceHolder;
                    if (contentPayload != null) {
                        SusService service = (SusService) contentPayload.value;
                        // Every tap builds a new ControlViewManager and stores it on the service,
                        // replacing the reference the service held before.
                        ControlViewManager controlPanel = new ControlViewManager(service);
                        service.controlPanel = controlPanel;
                        controlPanel.serviceHolder = new DelegateHolder(7, service);
                        // When visible is already set, the inflation below is skipped and the tap
                        // ends at the final return true.
                        if (!controlPanel.visible) {
                            // Binds the control panel layout; a missing view aborts with its resource name.
                            View panelRoot = LayoutInflater.from(service).inflate(R.layout.float_control_panel, null, false);
                            // missingId always holds the ID currently being looked up, so when any
                            // lookup returns null the chain falls out to the throw naming that ID.
                            // For example, a missing rightIcon leaves missingId at R.id.rightIcon.
                            int missingId = R.id.leftIcon;
                            ImageView leftIcon = (ImageView) ViewFinder.findChildViewById(panelRoot, R.id.leftIcon);
                            if (leftIcon != null) {
                                missingId = R.id.rightIcon;
                                ImageView rightIcon = (ImageView) ViewFinder.findChildViewById(panelRoot, R.id.rightIcon);
                                if (rightIcon != null) {
                                    // The inflated root itself is the panel's LinearLayout. It
                                    // becomes both the binding's controlLayout and the window
                                    // added as controlView.
                                    LinearLayout layout = (LinearLayout) panelRoot;
                                    missingId = R.id.panelRowOne;
                                    if ((LinearLayout) ViewFinder.findChildViewById(panelRoot, R.id.panelRowOne) != null) {
                                        missingId = R.id.panelRowTwo;
                                        if ((LinearLayout) ViewFinder.findChildViewById(panelRoot, R.id.panelRowTwo) != null) {
                                            missingId = R.id.panelDivider;
                                            if (ViewFinder.findChildViewById(panelRoot, R.id.panelDivider) != null) {
                                                missingId = R.id.firstLabel;
                                                TextView firstLabel = (TextView) ViewFinder.findChildViewById(panelRoot, R.id.firstLabel);
                                                if (firstLabel != null) {
                                                    missingId = R.id.secondLabel;
                                                    TextView secondLabel = (TextView) ViewFinder.findChildViewById(panelRoot, R.id.secondLabel);
                                                    if (secondLabel != null) {
                                                        missingId = R.id.thirdLabel;
                                                        TextView thirdLabel = (TextView) ViewFinder.findChildViewById(panelRoot, R.id.thirdLabel);
                                                        if (thirdLabel != null) {
                                                            missingId = R.id.fourthLabel;
                                                            TextView fourthLabel = (TextView) ViewFinder.findChildViewById(panelRoot, R.id.fourthLabel);
                                                            if (fourthLabel != null) {
                                                                ControlPanelBinding panelBinding = new ControlPanelBinding();
                                                                panelBinding.leftIcon = leftIcon;
                                                                panelBinding.rightIcon = rightIcon;
                                                                panelBinding.controlLayout = layout;
                                                                panelBinding.firstLabel = firstLabel;
                                                                panelBinding.secondLabel = secondLabel;
                                                                panelBinding.thirdLabel = thirdLabel;
                                                                panelBinding.fourthLabel = fourthLabel;
                                                                controlPanel.binding = panelBinding;
                                                                controlPanel.controlView = layout;
                                                                controlPanel.fullScreenView = new View(service);
                                                                // API 26 and later require TYPE_APPLICATION_OVERLAY
                                                                // for app overlay windows; older releases use
                                                                // TYPE_PHONE.
                                                                int sdkInt = Build.VERSION.SDK_INT;
                                                                // This view spans the screen behind the panel.
                                                                WindowManager.LayoutParams fullScreenParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                                                                        WindowManager.LayoutParams.MATCH_PARENT, sdkInt >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                                                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
                                                                // x and y count from the top-left corner.
                                                                fullScreenParams.gravity = Gravity.TOP | Gravity.LEFT;
                                                                // Both windows use FLAG_NOT_FOCUSABLE, so key input
                                                                // keeps going to the window behind them while they
                                                                // still receive touches.
                                                                View fullScreenView = (View) controlPanel.fullScreenView;
                                                                WindowManager panelWindowManager = (WindowManager) controlPanel.windowManager;
                                                                // This view is added before the panel, so the panel
                                                                // window, added next, stacks above it.
                                                                panelWindowManager.addView(fullScreenView, fullScreenParams);
                                                                // The panel opens at (0, 100) from the top-left.
                                                                WindowManager.LayoutParams controlParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                                                                        WindowManager.LayoutParams.WRAP_CONTENT, sdkInt >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                                                                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
                                                                controlParams.gravity = Gravity.TOP | Gravity.LEFT;
                                                                controlParams.x = 0;
                                                                controlParams.y = 100;
                                                                LinearLayout controlView = (LinearLayout) controlPanel.controlView;
                                                                panelWindowManager.addView(controlView, controlParams);
                                                                // visible is set only after both addView calls
                                                                // return; an exception from either leaves it false.
                                                                // Each of the six panel views then gets a
                                                                // ControlClickListener with its own mode, 0 to 5.
                                                                // The full-screen view passes its touches to a
                                                                // DelegateTouchListener over the same panel.
                                                                controlPanel.visible = true;
                                                                ((ImageView) ((ControlPanelBinding) controlPanel.binding).leftIcon)
                                                                        .setOnClickListener(new ControlClickListener(controlPanel, 0));
                                                                ((TextView) ((ControlPanelBinding) controlPanel.binding).thirdLabel)
                                                                        .setOnClickListener(new ControlClickListener(controlPanel, 1));
                                                                ((TextView) ((ControlPanelBinding) controlPanel.binding).firstLabel)
                                                                        .setOnClickListener(new ControlClickListener(controlPanel, 2));
                                                                ((TextView) ((ControlPanelBinding) controlPanel.binding).fourthLabel)
                                                                        .setOnClickListener(new ControlClickListener(controlPanel, 3));
                                                                ((TextView) ((ControlPanelBinding) controlPanel.binding).secondLabel)
                                                                        .setOnClickListener(new ControlClickListener(controlPanel, 4));
                                                                ((ImageView) ((ControlPanelBinding) controlPanel.binding).rightIcon)
                                                                        .setOnClickListener(new ControlClickListener(controlPanel, 5));
                                                                ((View) controlPanel.fullScreenView)
                                                                        .setOnTouchListener(new DelegateTouchListener(1, controlPanel));
                                                                // This return is the only way past the throw below,
                                                                // reached once every view was found and both windows
                                                                // were added.
                                                                return true;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // This line is reached only when a lookup failed. getResourceName
                            // turns the last ID tried into its full resource name for the message.
                            String resourceName = panelRoot.getResources().getResourceName(missingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                } else {
                    // Ending a drag removes this bubble's overlay window and clears its dragging
                    // flag, which the first move of a drag checks before capturing again.
                    if (floatingBubble.expanded) {
                        try {
                            // If removeView throws because the overlay is not attached, the catch
                            // also skips the dragging reset and layout update that follow it.
                            floatingBubble.windowManager.removeView(floatingBubble.overlayGraphic);
                            floatingBubble.dragging = false;
                            WindowManager windowManager = floatingBubble.windowManager;
                            ImageView imageView = floatingBubble.iconView;
                            windowManager.updateViewLayout(imageView, floatingBubble.iconParams);
                        } catch (IllegalArgumentException e) {
                            Log.e("FloatingView", "View not attached to window manager", e);
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Offsets are measured from the press point, not from the previous move, so
                // truncation never accumulates across events.
                float rawX = motionEvent.getRawX() - this.downRawX;
                float rawY = motionEvent.getRawY() - this.downRawY;
                // Comparing the squared distance with 10 avoids a square root. An offset of (3, 2)
                // gives 13 and turns the gesture into a drag, while (2, 2) gives 8 and keeps it a
                // tap. Once cleared, isClick stays false for the rest of the gesture even if the
                // finger comes back.
                if ((rawY * rawY) + (rawX * rawX) > 10.0f) {
                    this.isClick = false;
                }
                // The int cast truncates toward zero, so an offset of -2.7 pixels moves the bubble
                // by -2.
                floatingBubble.iconParams.x = this.startX + ((int) rawX);
                floatingBubble.iconParams.y = this.startY + ((int) rawY);
                if (floatingBubble.expanded) {
                    try {
                        floatingBubble.windowManager.updateViewLayout(floatingBubble.iconView, floatingBubble.iconParams);
                    } catch (IllegalArgumentException e) {
                        Log.e("FloatingView", "View not attached to window manager", e);
                    }
                }
                // Every move, tap or drag, swaps in the drag icon; the press and release branches
                // restore iconResId.
                floatingBubble.iconView.setImageResource(floatingBubble.dragIconResId);
                // Without a binding, or while the touch can still be a tap, a move only
                // repositions the bubble (a tap leaves no capture overlay behind).
                FileOutputOptions moveCallback = floatingBubble.binding;
                if (moveCallback != null && !this.isClick) {
                    Log.d("SusService_f", "FloatingView moved");
                    // The frame source is the service's ImageReader, reached through the binding
                    // rather than through this bubble.
                    ScreenCaptureManager screenCaptureManager = ((SusService) moveCallback.service).screenCaptureManager;
                    ImageReader imageReader = (ImageReader) screenCaptureManager.imageReader;
                    FloatingBubble movedBubble = (FloatingBubble) moveCallback.bubble;
                    // The first move of a drag captures the screen once and shows the overlay.
                    if (!movedBubble.dragging) {
                        // The flag is set before capturing, so later moves of this drag skip the
                        // capture and the addView, even when no frame was available.
                        movedBubble.dragging = true;
                        // acquireLatestImage returns the newest frame and drops older ones, or
                        // null when none is ready. With null, recognition is skipped, but the
                        // overlay is still added below.
                        Image image = imageReader.acquireLatestImage();
                        GraphicOverlay graphicOverlay = movedBubble.overlayGraphic;
                        if (image != null) {
                            Image.Plane[] planes = image.getPlanes();
                            ByteBuffer buffer = planes[0].getBuffer();
                            int pixelStride = planes[0].getPixelStride();
                            // rowPadding is the number of extra bytes at the end of each buffer
                            // row. With width 1080, pixelStride 4 and rowStride 4352 it is 32, so
                            // the bitmap is made 1080 + 32 / 4 = 1088 pixels wide.
                            // copyPixelsFromBuffer then fills it row by row, and the crop that
                            // follows cuts it back to 1080.
                            int rowPadding = planes[0].getRowStride() - (image.getWidth() * pixelStride);
                            Bitmap paddedBitmap = Bitmap.createBitmap(image.getWidth() + (rowPadding / pixelStride),
                                    image.getHeight(), Bitmap.Config.ARGB_8888);
                            paddedBitmap.copyPixelsFromBuffer(buffer);
                            Bitmap bitmap = Bitmap.createBitmap(paddedBitmap, 0, 0, image.getWidth(), image.getHeight());
                            // The image is closed as soon as its pixels are copied. This returns
                            // its buffer to the ImageReader, which can hold only a limited number
                            // of open images.
                            image.close();
                            try {
                                // Old graphics are cleared before the new recognition results
                                // arrive.
                                if (graphicOverlay != null) {
                                    graphicOverlay.clear();
                                }
                                LiveTextRecognizer liveTextRecognizer = movedBubble.imageProcessor;
                                if (liveTextRecognizer != null) {
                                    if (graphicOverlay != null) {
                                        // The overlay is given the bitmap's size before
                                        // recognition, so its graphics are placed against the
                                        // captured frame's dimensions.
                                        graphicOverlay.setImageSize(bitmap.getWidth(), bitmap.getHeight());
                                    }
                                    liveTextRecognizer.recognizeText(bitmap, graphicOverlay);
                                } else {
                                    Log.e("SusService", "Null imageProcessor, please check adb logs for imageProcessor creation error");
                                }
                            } catch (Exception e) {
                                // Only an IOException is handled here; the callees may throw it undeclared.
                                if (!(e instanceof IOException)) {
                                    throw e;
                                }
                                Log.e("SusService", "Error retrieving saved image", e);
                            }
                        }
                        // The overlay window is added with the bubble's fullScreenParams whether
                        // or not a frame was captured. The drag branch of ACTION_UP calls
                        // removeView on it.
                        movedBubble.windowManager.addView(graphicOverlay, movedBubble.fullScreenParams);
                    }
                }
                // lastX and lastY hold the bubble's centre in screen pixels; for example, x = 200
                // with a 120-pixel-wide icon gives 260. Every move recomputes them, tap or drag.
                floatingBubble.lastX = floatingBubble.iconParams.x + (floatingBubble.iconView.getWidth() / 2);
                floatingBubble.lastY = floatingBubble.iconParams.y + (floatingBubble.iconView.getHeight() / 2);
                int centerX = floatingBubble.lastX;
                int centerY = floatingBubble.lastY;
                GraphicOverlay graphicOverlay = floatingBubble.overlayGraphic;
                if (graphicOverlay != null) {
                    // Graphics are walked while holding the overlay's own lock, so code that uses
                    // the same lock cannot change the list during the scan.
                    Object lock = graphicOverlay.getLock();
                    synchronized (lock) {
                        // Only the first graphic under the bubble's centre reacts.
                        for (OverlayGraphic overlayGraphic : graphicOverlay.getGraphics()) {
                            // The centre is passed in screen pixels; any mapping into image
                            // coordinates is left to each graphic's hitTest.
                            float x = centerX;
                            float y = centerY;
                            if (!overlayGraphic.hitTest(x, y)) {
                                continue;
                            }
                            // The loop stops at the first hit even when that graphic is not a
                            // TranslationOverlay, so graphics further along never react.
                            if (overlayGraphic instanceof TranslationOverlay) {
                                ((TranslationOverlay) overlayGraphic).revealAt(x, y);
                            }
                            Log.d("GraphicOverlay", "Graphic on move!");
                            break;
                        }
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
