package app.ocr;

import android.os.Handler;

import app.translate.OverlayWindow;

import com.garleria.alltrans.http.GoogleTranslator;

import java.util.ArrayList;
import java.util.Collections;

import translation.TranslationResult;

public final class TranslationCallback implements GoogleTranslator.GoogleTranslateCallback {
   public final OverlayWindow state;

   public TranslationCallback(OverlayWindow state) {
      this.state = state;
   }

   @Override
   public final void onFailure(String message) {
      // Counted like an empty translation, so the other blocks are still shown.
      onResponse(null, message);
   }

   @Override
   public final void onResponse(String translatedText, String sourceText) {
      OverlayWindow state = this.state;
      // Results are appended in arrival order; a null translation is stored as "" so it still
      // counts toward the total.
      if (translatedText != null) {
         ((ArrayList) state.results).add(translatedText);
      } else {
         ((ArrayList) state.results).add("");
      }

      // Once every block has a result, hand them to the main thread
      if (((ArrayList) state.results).size() == Collections.unmodifiableList(((TranslationResult) state.translation).blocks).size()) {
         ((Handler) state.mainHandler).post(new TranslateTask(state, 2));
      }

   }
}
