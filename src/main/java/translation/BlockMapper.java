/*
 * Converts one recognizer result into a TextBase block, with the input kind fixed by mode at
 * construction. Mode 0 turns a BlockParcel into a MappedTextBlock, mode 1 a LineParcel into a
 * MatrixTextBlock, and any other mode a DetectedLine into a MatrixTextBlock whose words go through
 * LineMapper. MappedTextBlock uses mode 1 for its lines, so blocks, lines and words map level by
 * level with one matrix.
 */
package translation;

import app.events.BlockParcel;
import app.events.DetectedLine;
import app.events.Geometry;
import app.events.LazyLists;
import app.events.LineParcel;
import android.text.TextUtils;
import app.events.Transformer;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public final class BlockMapper implements Transformer {
   public final Matrix matrix;
   public final int mode;

   /**
    * Leaves matrix null, so every block this instance builds carries no matrix.
    */
   public BlockMapper(int mode) {
      this.mode = mode;
      this.matrix = null;
   }

   public BlockMapper(Matrix matrix) {
      this.mode = 1;
      this.matrix = matrix;
   }

   @Override
   public final Object apply(Object value) {
      switch (this.mode) {
         case 0: {
            BlockParcel block = (BlockParcel) value;
            Matrix matrix = this.matrix;
            return new MappedTextBlock(block, matrix);
         }
         case 1: {
            LineParcel line = (LineParcel) value;
            float score = line.score;
            Matrix matrix = this.matrix;
            return new MatrixTextBlock(line, matrix);
         }
         default: {
            DetectedLine line = (DetectedLine) value;
            List points = Geometry.toPoints(line.bounds);
            String text = line.text;
            // Here null or empty text becomes "" and null or empty language becomes "und"; the box
            // is the bounding rect of the line's corner points.
            String resolvedText = TextUtils.isEmpty(text) ? "" : text;
            Rect rect = Geometry.boundingRect(points);
            String language = line.language;
            String resolvedLanguage = TextUtils.isEmpty(language) ? "und" : language;
            List words = Arrays.asList(line.words);
            Matrix matrix = this.matrix;
            AbstractList segments = LazyLists.transform(words, new LineMapper(matrix, 1));
            float angle = line.bounds.angle;
            return new MatrixTextBlock(resolvedText, rect, points, resolvedLanguage, matrix, segments);
         }
      }
   }
}
