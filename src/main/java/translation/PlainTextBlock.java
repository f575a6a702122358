/*
 * Leaf text block with no child segments; LineMapper builds it from a SymbolParcel with an empty
 * language string.
 */
package translation;

import recognition.TextBase;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.List;

public final class PlainTextBlock extends TextBase {
   public PlainTextBlock(String text, Rect boundingBox, List cornerPoints, String language, Matrix matrix) {
      super(text, boundingBox, cornerPoints, language, matrix);
   }
}
