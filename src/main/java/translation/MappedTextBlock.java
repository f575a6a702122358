/*
 * Text block built from a BlockParcel whose lines become MatrixTextBlocks through BlockMapper in
 * mode 1, all sharing the block's matrix.
 */
package translation;

import app.events.BlockParcel;
import app.events.LazyLists;

import recognition.TextBase;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.AbstractList;
import java.util.List;

public final class MappedTextBlock extends TextBase {
   public final List segments;

   public MappedTextBlock(BlockParcel textBlockObject, Matrix matrix) {
      super(textBlockObject.text, textBlockObject.boundingBox, textBlockObject.cornerPoints, textBlockObject.language, matrix);
      BlockMapper function = new BlockMapper(matrix);
      this.segments = LazyLists.transform(textBlockObject.lines, function);
   }

   /**
    * Returns the stored list itself, the same one on every call.
    */
   public final synchronized List getSegments() {
      return this.segments;
   }

   /**
    * Takes already-built segments as given and passes a null matrix to TextBase.
    */
   public MappedTextBlock(String text, Rect boundingBox, List cornerPoints, String language, AbstractList segments) {
      super(text, boundingBox, cornerPoints, language, null);
      this.segments = segments;
   }
}
