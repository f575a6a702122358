/*
 * Replays a scale animation on an ImageView each time it ends while runs remain, so an animation
 * started once plays twice in all.
 */
package app.ocr;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

public final class PulseAnimationListener implements Animation.AnimationListener {
   public final ImageView imageView;
   public final ScaleAnimation scaleAnimation;
   /**
    * Starts at 2 and drops by one on each replay.
    */
   public int remainingRuns;

   public PulseAnimationListener(ImageView imageView, ScaleAnimation scaleAnimation) {
      this.imageView = imageView;
      this.scaleAnimation = scaleAnimation;
      this.remainingRuns = 2;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      int remaining = this.remainingRuns;
      // Trace: the first end sees 2, stores 1 and restarts; the second end sees 1 and stops.
      if (remaining > 1) {
         this.remainingRuns = remaining - 1;
         this.imageView.startAnimation(this.scaleAnimation);
      }

   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
