/*
 * Converts one word-level recognizer result into a leaf TextBase block carrying the given matrix.
 * Mode 0 turns a SymbolParcel into a PlainTextBlock with an empty language, and any other mode
 * turns a DetectedWord into a TextBlock; BlockMapper uses mode 1 for the words of a DetectedLine.
 */
package translation;

import app.events.BaseSequence;
import app.events.DetectedWord;
import app.events.FixedList;
import app.events.Geometry;
import app.events.ListSupport;
import app.events.SymbolParcel;
import android.text.TextUtils;
import app.events.Transformer;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.List;

public final class LineMapper implements Transformer {
   public final int mode;
   public final Matrix matrix;

   public LineMapper(Matrix matrix, int mode) {
      this.mode = mode;
      this.matrix = matrix;
   }

   @Override
   public final Object apply(Object value) {
      switch (this.mode) {
         case 0: {
            SymbolParcel symbol = (SymbolParcel) value;
            String text = symbol.text;
            Matrix matrix = this.matrix;
            Rect rect = symbol.boundingBox;
            List points = symbol.cornerPoints;
            // Symbol text, box and corner points pass through as given; only the language is fixed
            // to "".
            return new PlainTextBlock(text, rect, points, "", matrix);
         }
         default: {
            DetectedWord word = (DetectedWord) value;
            List points = Geometry.toPoints(word.bounds);
            String text = word.text;
            // As in BlockMapper, null or empty text gives "" and null or empty language gives
            // "und"; the rect bounds the word's corner points.
            String resolvedText = TextUtils.isEmpty(text) ? "" : text;
            Rect rect = Geometry.boundingRect(points);
            String language = word.language;
            String resolvedLanguage = TextUtils.isEmpty(language) ? "und" : language;
            float angle = word.bounds.angle;
            BaseSequence defaults = ListSupport.DEFAULT;
            FixedList empty = FixedList.EMPTY;
            Matrix matrix = this.matrix;
            return new TextBlock(resolvedText, rect, points, resolvedLanguage, matrix);
         }
      }
   }
}
