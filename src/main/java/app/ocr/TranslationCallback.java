package app.ocr;

import android.os.Handler;

import app.translate.OverlayWindow;

import com.garleria.alltrans.http.GoogleTranslator;

import java.util.ArrayList;
import java.util.Collections;

import translation.TranslationResult;

public final class TranslationCallback implements GoogleTranslator.GoogleTranslateCallback {
   public final OverlayWindow state;
   // The position of the block this answer belongs to.
   public final int index;

   public TranslationCallback(OverlayWindow state, int index) {
      this.state = state;
      this.index = index;
   }

   @Override
   public final void onFailure(String message) {
      // Counted like an empty translation, so the other blocks are still shown.
      onResponse(null, message);
   }

   @Override
   public final void onResponse(String translatedText, String error) {
      OverlayWindow state = this.state;
      // Answers arrive in any order, so each is stored at its block's index (null marks a block
      // still waiting); a null translation is stored as "" so it still counts toward the total.
      while (((ArrayList) state.results).size() <= index) {
         ((ArrayList) state.results).add(null);
      }
      if (translatedText != null) {
         ((ArrayList) state.results).set(index, translatedText);
      } else {
         ((ArrayList) state.results).set(index, "");
      }

      // Once every block has a result, hand them to the main thread
      if (!((ArrayList) state.results).contains(null) && ((ArrayList) state.results).size() == Collections.unmodifiableList(((TranslationResult) state.translation).blocks).size()) {
         ((Handler) state.mainHandler).post(new TranslateTask(state, 2));
      }

   }
}
