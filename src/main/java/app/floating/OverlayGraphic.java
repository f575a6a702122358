/*
 * Base for items drawn on a GraphicOverlay. Subclasses draw themselves and report hits, and the
 * final helpers map image coordinates to view coordinates using the overlay's scale, offsets and
 * mirroring.
 */
package app.floating;

import android.graphics.Canvas;

import com.garleria.alltrans.curview.GraphicOverlay;

public abstract class OverlayGraphic {
    public final GraphicOverlay graphicOverlay;

    public OverlayGraphic(GraphicOverlay graphicOverlay) {
        this.graphicOverlay = graphicOverlay;
    }

    public abstract void draw(Canvas canvas);

    public abstract boolean hitTest(float x, float y);

    public final float toCanvasX(float x) {
        GraphicOverlay graphicOverlay = this.graphicOverlay;
        boolean mirrored = graphicOverlay.mirrored;
        // Example: x 100, scale 2 and offsetX 20 give 180; mirrored in a 1000-wide overlay, that
        // becomes 820.
        float canvasX = (x * graphicOverlay.scaleFactor) - graphicOverlay.offsetX;
        return mirrored ? graphicOverlay.getWidth() - canvasX : canvasX;
    }

    public final float toCanvasY(float y) {
        GraphicOverlay graphicOverlay = this.graphicOverlay;
        return (y * graphicOverlay.scaleFactor) - graphicOverlay.offsetY;
    }
}
