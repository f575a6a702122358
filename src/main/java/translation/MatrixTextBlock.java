/*
 * Line-level text block: the LineParcel constructor maps its elements through a ContentPayload
 * holding the same matrix, and the other constructor takes prepared segments, as BlockMapper's
 * DetectedLine branch supplies.
 */
package translation;

import app.events.LazyLists;
import app.events.LineParcel;

import recognition.TextBase;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.AbstractList;
import java.util.List;

import app.ime.ContentPayload;

public final class MatrixTextBlock extends TextBase {
   public final List segments;

   public MatrixTextBlock(LineParcel textBlockObject, Matrix matrix) {
      super(textBlockObject.text, textBlockObject.boundingBox, textBlockObject.cornerPoints, textBlockObject.language, matrix);
      ContentPayload function = new ContentPayload(27, matrix);
      this.segments = LazyLists.transform(textBlockObject.elements, function);
   }

   /**
    * Returns the stored list itself.
    */
   public final synchronized List getSegments() {
      return this.segments;
   }

   /**
    * Unlike the matching MappedTextBlock constructor, this keeps the given matrix.
    */
   public MatrixTextBlock(String text, Rect boundingBox, List cornerPoints, String language, Matrix matrix, AbstractList segments) {
      super(text, boundingBox, cornerPoints, language, matrix);
      this.segments = segments;
   }
}
