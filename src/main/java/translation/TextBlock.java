/*
 * Leaf text block with no child segments; LineMapper builds it from a DetectedWord with resolved
 * text and language.
 */
package translation;

import recognition.TextBase;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.List;

public final class TextBlock extends TextBase {
   public TextBlock(String text, Rect boundingBox, List cornerPoints, String language, Matrix matrix) {
      super(text, boundingBox, cornerPoints, language, matrix);
   }
}
