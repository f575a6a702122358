package app.ocr;

import java.util.TimerTask;

/**
 * Sets the recognizer's framesInSecond back to 0 each time the timer fires.
 */
public final class ResetTimerTask extends TimerTask {
   public final LiveTextRecognizer recognizer;

   public ResetTimerTask(LiveTextRecognizer recognizer) {
      this.recognizer = recognizer;
   }

   @Override
   public final void run() {
      LiveTextRecognizer target = this.recognizer;
      target.framesInSecond = 0;
   }
}
