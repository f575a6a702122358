/*
 * Draws recognized text blocks as filled boxes on a GraphicOverlay, each showing its translation
 * when one is present and its recognized text otherwise. Each block has a hidden flag in
 * hiddenFlags at the same index it has in text.blocks, and the visible flag gates all drawing;
 * hide() covers everything and revealAt() uncovers the block under a point. When hasTranslation is
 * set, the constructor starts a background TranslateTask whose per-block answers
 * TranslationCallback gathers in an OverlayWindow. draw() reads translations by block index,
 * falling back to the recognized text.
 */
package app.ocr;

import recognition.TextBase;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.floating.OverlayGraphic;
import app.translate.OverlayWindow;

import com.garleria.alltrans.curview.GraphicOverlay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import translation.MappedTextBlock;
import translation.TranslationResult;

import kotlin.collections.CollectionsKt;

import handlers.DistrictSubmitHandler;

public final class TranslationOverlay extends OverlayGraphic {
   public static final int BOX_COLOR;
   /**
    * Block order here sets the index used by hiddenFlags and translations.
    */
   public final TranslationResult text;
   /**
    * When false, draw() paints nothing even for visible blocks.
    */
   public final boolean drawText;
   /**
    * Prefixes each label with the block's language as "language:label".
    */
   public final boolean showLanguage;
   public final boolean startVisible;
   public final Paint boxPaint;
   // true marks a block as hidden
   public final ArrayList hiddenFlags;
   /**
    * Translated strings by block index; a missing or null entry falls back to the block's own
    * text.
    */
   public List translations;
   /**
    * Master switch for draw(); per-block flags matter only while it is true.
    */
   public boolean visible;
   public final TextPaint textPaint;
   public final boolean hasTranslation;
   public static final int TEXT_COLOR = Color.parseColor("#FF474747");

   static {
      BOX_COLOR = Color.parseColor("#FFD9D9D9");
   }

   public TranslationOverlay(GraphicOverlay graphicOverlay, TranslationResult text,
         boolean drawText, boolean showLanguage, boolean unused, boolean startVisible, boolean hasTranslation) {
      super(graphicOverlay);

      this.text = text;
      this.drawText = drawText;
      this.showLanguage = showLanguage;
      this.startVisible = startVisible;
      this.hasTranslation = hasTranslation;
      TextPaint paint = new TextPaint();
      paint.setColor(TEXT_COLOR);
      // The largest size draw() tries; it shrinks from here to fit each box.
      paint.setTextSize(44.0F);
      // setFakeBoldText adds synthetic emboldening on top of the bold style.
      paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
      paint.setFakeBoldText(true);

      this.textPaint = paint;
      Paint fillPaint = new Paint();
      fillPaint.setColor(BOX_COLOR);
      fillPaint.setStyle(Paint.Style.FILL);
      this.boxPaint = fillPaint;
      int size = Collections.unmodifiableList(text.blocks).size();
      ArrayList selections = new ArrayList(size);

      for(int i = 0; i < size; ++i) {
         // Flags store "hidden", so each starts as the inverse of startVisible.
         selections.add(Boolean.valueOf(!this.startVisible));
      }

      this.hiddenFlags = selections;
      this.visible = this.startVisible;
      if (this.hasTranslation) {
         TranslationResult result = this.text;
         DistrictSubmitHandler handler = new DistrictSubmitHandler(3, this);
         OverlayWindow state = new OverlayWindow();
         state.translation = result;
         state.callback = handler;
         // TranslationCallback posts a TranslateTask through this handler once every block has a
         // result, moving that step onto the main thread.
         state.mainHandler = new Handler(Looper.getMainLooper());
         ExecutorService executor = Executors.newSingleThreadExecutor();
         // Starts empty; TranslationCallback pads it with nulls up to each answer's block index
         // and fills that slot.
         state.results = new ArrayList();
         executor.execute(new TranslateTask(state, 0));
         // The task still runs; the thread ends after it.
         executor.shutdown();
      }

      // postInvalidate asks for a redraw without having to be on the UI thread.
      this.graphicOverlay.postInvalidate();
      // Until this is replaced, draw() shows each block's recognized text.
      this.translations = CollectionsKt.emptyList();
   }

   @Override
   public final void draw(Canvas canvas) {
      if (this.visible) {
         // Counts every block, hidden or not, so it stays aligned with hiddenFlags and
         // translations.
         int index = 0;
         Iterator iterator = Collections.unmodifiableList(this.text.blocks).iterator();

         while(iterator.hasNext()) {
            int nextIndex = index + 1;
            TextBase block = (MappedTextBlock) iterator.next();
            boolean hidden = (Boolean) this.hiddenFlags.get(index);
            if (!hidden) {
               // Get translated text from translations or use original text as fallback
               List translations = this.translations;
               // The bounds check covers a translations list shorter than the blocks: with 2
               // entries and 3 blocks, block 2 gets null and shows its own text.
               String label = (String) (index >= 0 && index <= CollectionsKt.getLastIndex(translations) ? translations.get(index) : null);
               if (label == null) {
                  label = block.getText();
               }

               if (this.drawText) {
                  RectF box = new RectF((Rect) block.boundingBox);
                  String language = (String) block.language;

                  // E.g. language "en" and label "Hello" give "en:Hello".
                  if (this.showLanguage) {
                     Object[] args = new Object[2];
                     args[0] = language;
                     args[1] = label;
                     label = String.format("%s:%s", Arrays.copyOf(args, 2));
                  }

                  TextPaint basePaint = this.textPaint;
                  float left = this.toCanvasX(box.left);
                  float right = this.toCanvasX(box.right);
                  // If the transform mirrors horizontally, mapped left exceeds right; min/max
                  // keeps the rect ordered so width() stays positive.
                  box.left = Math.min(left, right);
                  box.right = Math.max(left, right);
                  box.top = this.toCanvasY(box.top);
                  box.bottom = this.toCanvasY(box.bottom);
                  canvas.drawRect(box, this.boxPaint);
                  // A copy, so shrinking the size for this box leaves textPaint at 44 for the next
                  // block.
                  TextPaint fitPaint = new TextPaint(basePaint);
                  int width = (int) box.width();
                  int height = (int) box.height();

                  // Shrink the text until the wrapped layout fits the box height
                  for(float textSize = fitPaint.getTextSize(); textSize > 0.0F; textSize -= 1.0F) {
                     // Sizes step down by 1 from 44; if even size 1 is too tall, the loop exits
                     // with size 1 still set and the text runs past the box.
                     fitPaint.setTextSize(textSize);
                     StaticLayout candidate = StaticLayout.Builder.obtain(label, 0, label.length(), fitPaint, width).setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0.0F, 1.0F).setIncludePad(false).build();
                     if (candidate.getHeight() <= height) {
                        break;
                     }
                  }

                  // Rebuilt at the size the loop left in fitPaint, since the loop's layout is out
                  // of scope here.
                  StaticLayout layout = StaticLayout.Builder.obtain(label, 0, label.length(), fitPaint, width).setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0.0F, 1.0F).setIncludePad(false).build();
                  // save/restore undo the translate, so the next block draws in plain canvas
                  // coordinates.
                  canvas.save();
                  canvas.translate(box.left, box.top);
                  layout.draw(canvas);
                  canvas.restore();
               }
            }

            index = nextIndex;
         }

      }
   }

   /**
    * True for a point inside any block's canvas box, whether or not that block or the overlay is
    * shown.
    */
   @Override
   public final boolean hitTest(float x, float y) {
      Iterator iterator = Collections.unmodifiableList(this.text.blocks).iterator();

      while(iterator.hasNext()) {
         TextBase block = (MappedTextBlock) iterator.next();
         RectF box = new RectF((Rect) block.boundingBox);
         float left = this.toCanvasX(box.left);
         float right = this.toCanvasX(box.right);
         box.left = Math.min(left, right);
         box.right = Math.max(left, right);
         box.top = this.toCanvasY(box.top);
         box.bottom = this.toCanvasY(box.bottom);
         if (box.contains(x, y)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Hides the overlay and every block; a later revealAt() uncovers blocks one at a time.
    */
   public final void hide() {
      this.visible = false;
      ArrayList flags = this.hiddenFlags;
      int index = 0;

      for(int size = flags.size(); index < size; ++index) {
         flags.set(index, Boolean.TRUE);
      }

      this.graphicOverlay.postInvalidate();
   }

   /**
    * Turns the overlay on and unhides only the first block whose canvas box holds the point; a
    * redraw is requested only on a hit, and with no hit every flag stays as it was.
    */
   public final void revealAt(float x, float y) {
      this.visible = true;
      Iterator iterator = Collections.unmodifiableList(this.text.blocks).iterator();
      int index = 0;

      while(iterator.hasNext()) {
         int nextIndex = index + 1;
         TextBase block = (MappedTextBlock) iterator.next();
         RectF box = new RectF((Rect) block.boundingBox);
         float left = this.toCanvasX(box.left);
         float right = this.toCanvasX(box.right);
         box.left = Math.min(left, right);
         box.right = Math.max(left, right);
         box.top = this.toCanvasY(box.top);
         box.bottom = this.toCanvasY(box.bottom);
         if (box.contains(x, y)) {
            this.hiddenFlags.set(index, Boolean.FALSE);
            this.graphicOverlay.postInvalidate();
            break;
         }

         index = nextIndex;
      }
   }
}
