/*
 * Keeps a list of overlay graphics and draws them over an image that is scaled to fill the view
 * and centred, with the overflow cut off. Callers give the image size with setImageSize and add
 * graphics; onDraw then rebuilds scaleFactor, offsetX, offsetY and transformationMatrix if they
 * are stale, and draws each graphic onto the canvas. The list, the image size and the stale flag
 * are guarded by lock, which getLock hands out so outside code can iterate getGraphics. A layout
 * change or a new image size marks the transformation stale.
 */
package com.garleria.alltrans.curview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import app.floating.OverlayGraphic;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws graphics laid over an image of size imageWidth x imageHeight, scaled to fill the view and
 * centred (the overflow is cut off equally on both sides).
 */
public class GraphicOverlay extends View {
    private final Object lock = new Object();
    private final List<OverlayGraphic> graphics = new ArrayList<>();
    public final Matrix transformationMatrix = new Matrix();
    public boolean mirrored;
    public float scaleFactor = 1.0f;
    public float offsetX;
    public float offsetY;
    private int imageWidth;
    private int imageHeight;
    /**
     * Starts true so that the first onDraw with known sizes computes the transformation.
     */
    private boolean needUpdateTransformation = true;

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A new view size changes the fit, so any layout change forces a recompute on the next
        // draw.
        addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                needUpdateTransformation = true);
    }

    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        // Clearing invalidates so the emptied overlay is redrawn; add does not invalidate, so
        // added graphics show only on the next redraw.
        postInvalidate();
    }

    public void add(OverlayGraphic graphic) {
        synchronized (lock) {
            graphics.add(graphic);
        }
    }

    public void setImageSize(int width, int height) {
        synchronized (lock) {
            imageWidth = width;
            imageHeight = height;
            needUpdateTransformation = true;
        }
        postInvalidate();
    }

    public Object getLock() {
        return lock;
    }

    /** The live list; iterate it while holding {@link #getLock()}. */
    public Iterable<OverlayGraphic> getGraphics() {
        return graphics;
    }

    private void updateTransformationIfNeeded() {
        // Unknown or zero sizes would divide by zero in the aspect ratios; the flag stays set so
        // the work is retried on a later draw.
        if (!needUpdateTransformation || imageWidth <= 0 || imageHeight <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        float viewAspectRatio = (float) getWidth() / getHeight();
        float imageAspectRatio = (float) imageWidth / imageHeight;
        offsetX = 0;
        offsetY = 0;
        // A wider view fits the width and crops top and bottom. Example: view 1080x1920 (ratio
        // 0.5625), image 480x640 (ratio 0.75) takes the else branch: scale 1920/640 = 3, offsetX =
        // (1920*0.75 - 1080)/2 = 180, so 180 px are cut off each side.
        if (viewAspectRatio > imageAspectRatio) {
            scaleFactor = (float) getWidth() / imageWidth;
            offsetY = (getWidth() / imageAspectRatio - getHeight()) / 2;
        } else {
            scaleFactor = (float) getHeight() / imageHeight;
            offsetX = (getHeight() * imageAspectRatio - getWidth()) / 2;
        }
        transformationMatrix.reset();
        transformationMatrix.setScale(scaleFactor, scaleFactor);
        // Translating after scaling keeps the offsets in view pixels.
        transformationMatrix.postTranslate(-offsetX, -offsetY);
        if (mirrored) {
            // The flip is about the view centre and comes after the crop, so a mirrored image
            // stays centred.
            transformationMatrix.postScale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        }
        needUpdateTransformation = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            // Computing inside the lock means every graphic in this pass is drawn with the same
            // transformation and the same list.
            updateTransformationIfNeeded();
            for (OverlayGraphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
