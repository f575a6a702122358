/*
 * Draws one bitmap onto a GraphicOverlay through the overlay's transformationMatrix and never
 * reports a hit, so touches always pass it by.
 */
package app.ocr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import app.floating.OverlayGraphic;

import com.garleria.alltrans.curview.GraphicOverlay;

public final class BitmapOverlayItem extends OverlayGraphic {
   public final Bitmap bitmap;

   public BitmapOverlayItem(Bitmap bitmap, GraphicOverlay graphicOverlay) {
      super(graphicOverlay);
      this.bitmap = bitmap;
   }

   @Override
   public final void draw(Canvas canvas) {
      // Read on every draw, so a changed overlay matrix shows on the next frame.
      Matrix matrix = this.graphicOverlay.transformationMatrix;
      canvas.drawBitmap(this.bitmap, matrix, null);
   }

   @Override
   public final boolean hitTest(float x, float y) {
      return false;
   }
}
